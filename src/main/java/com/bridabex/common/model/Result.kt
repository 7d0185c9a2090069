package com.bridabex.common.model

import android.os.Handler
import android.os.Looper
import com.bridabex.common.callback.OnResultListener
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A call that yields a value: get() runs it on the calling thread, addCallback runs it on a
 * background thread and tells the listener on the main thread.
 */
interface Result<T> {

    fun get(): T

    fun addCallback(onResultListener: OnResultListener<T>) {
        runInBackground({ get() }, { onResultListener.onSuccess(it) }, { onResultListener.onError(it) })
    }
}

private val backgroundExecutor: ExecutorService = Executors.newCachedThreadPool { runnable ->
    Thread(runnable, "bridabex-call").apply { isDaemon = true }
}

internal fun <T> runInBackground(call: () -> T, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
    val mainHandler = Handler(Looper.getMainLooper())
    backgroundExecutor.execute {
        try {
            val value = call()
            mainHandler.post { onSuccess(value) }
        } catch (throwable: Throwable) {
            mainHandler.post { onError(throwable) }
        }
    }
}
