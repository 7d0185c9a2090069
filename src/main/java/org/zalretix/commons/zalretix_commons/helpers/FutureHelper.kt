/*
 * Bridges a CompletableFuture into a suspending call: the coroutine resumes with the future's
 * value, which may be null, or with its exception once it completes.
 */
package org.zalretix.commons.zalretix_commons.helpers

import java.util.concurrent.CompletableFuture

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

/** Await Future in Coroutine
 */
suspend fun <T> awaitFuture(future: CompletableFuture<T?>) =
        suspendCancellableCoroutine<T?> { cancellableContinuation ->
            try {
                val handle = future.whenComplete { value, th ->
                    if (th != null) {
                        cancellableContinuation.resumeWithException(th)
                    } else {
                        cancellableContinuation.resume(value)
                    }
                }
                cancellableContinuation.invokeOnCancellation {
                    // Cancels only the stage returned by whenComplete, not the original future;
                    // that stage's action then never resumes the continuation.
                    handle.cancel(false)
                }
            } catch (e: Exception) {
                // An exception thrown while registering the callback is delivered to the caller
                // instead.
                cancellableContinuation.resumeWithException(e)
            }
        }
