package org.zalretix.commons.zalretix_commons.helpers

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Resumes the continuation with the response or the failure of a retrofit call
 */
internal class ContinuationCallback<T>(private val continuation: Continuation<Response<T>>) :
        Callback<T> {
    /**
     * Any transport failure resumes the continuation exceptionally.
     */
    override fun onFailure(file: Call<T>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    /**
     * Resumes with the whole Response, including non-2xx HTTP codes.
     */
    override fun onResponse(file: Call<T>, response: Response<T>) {
        continuation.resume(response)
    }
}

/** Enqueues the call and suspends until its response (of any HTTP code) or failure arrives
 */
suspend fun <T> Call<T>.enqueueSuspended(): Response<T> =
        suspendCoroutine { continuation -> enqueue(ContinuationCallback(continuation)) }
