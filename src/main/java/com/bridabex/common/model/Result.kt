package com.bridabex.common.model

import android.os.Handler
import android.os.Looper
import com.bridabex.common.callback.OnResultListener
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A call that yields a value: get() runs it on the calling thread, addCallback runs it on a
 * background thread and tells the listener on the calling thread's looper, or on the background
 * thread where the caller has none (a caller blocked on an IO thread waits for it there).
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
    val callerHandler = Looper.myLooper()?.let { Handler(it) }
    backgroundExecutor.execute {
        val report = try {
            val value = call()
            Runnable { onSuccess(value) }
        } catch (throwable: Throwable) {
            Runnable { onError(throwable) }
        }
        callerHandler?.post(report) ?: report.run()
    }
}
