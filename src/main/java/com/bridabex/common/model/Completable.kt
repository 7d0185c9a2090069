package com.bridabex.common.model

import com.bridabex.common.callback.OnCompleteListener

/**
 * A call without a value. Nothing runs until execute() or addCallback is called.
 */
fun interface Completable {

    fun execute()

    fun addCallback(onCompleteListener: OnCompleteListener) {
        runInBackground({ execute() }, { onCompleteListener.onSuccess() }, { onCompleteListener.onError(it) })
    }
}
