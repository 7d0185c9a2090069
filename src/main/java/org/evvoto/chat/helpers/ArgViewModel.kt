/*
 * Declares one hook through which a view model receives its typed argument.
 */
package org.evvoto.chat.helpers

interface ArgViewModel<T> {
    fun setArgument(arg: T)
}
