package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Class, that implements an observer for [LiveData.observe] with the [callback] to run when there are changes.
 */
private class ChatFragmentObserver(val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }

    /**
     * Any observer wrapping the same callback counts as equal, so LiveData can remove this one
     * through a fresh wrapper.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            callback == other.getFunctionDelegate()
        } else false
    }

    /**
     * Uses the callback hash so that it agrees with equals.
     */
    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
