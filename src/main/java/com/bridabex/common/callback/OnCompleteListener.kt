package com.bridabex.common.callback

/**
 * Told once when a Completable has finished or failed.
 */
interface OnCompleteListener {

    fun onSuccess()

    fun onError(throwable: Throwable)
}
