package org.zalretix.commons.zalretix_commons.helpers

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Resumes the continuation with the response or the failure of a retrofit call
 */
internal class ContinuationCallback(private val continuation: Continuation<Any?>) :
        Callback<ResponseBody?> {
    /**
     * Any transport failure resumes the continuation exceptionally.
     */
    override fun onFailure(file: Call<ResponseBody?>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    /**
     * Resumes with the whole Response, including non-2xx HTTP codes.
     */
    override fun onResponse(file: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        continuation.resume(response)
    }
}
