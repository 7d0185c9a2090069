package com.bridabex.common.callback

/**
 * Told once with the value of a Result, or with why it failed.
 */
interface OnResultListener<T> {

    fun onSuccess(result: T)

    fun onError(throwable: Throwable)
}
