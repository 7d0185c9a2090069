/*
 * A callback a component implements to react to a back press.
 */
package org.evvoto.chat.helpers

interface OnBackPressHandler {
    fun handleBackPress()
}
