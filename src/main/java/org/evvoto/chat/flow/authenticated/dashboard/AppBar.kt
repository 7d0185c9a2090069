/*
 * Holds three nullable button values for the app bar's left, middle and right positions.
 */
package org.evvoto.chat.flow.authenticated.dashboard

import org.evvoto.chat.flow.adapters.ButtonValue

data class AppBar(
    val left: ButtonValue?,
    val middle: ButtonValue?,
    val right: ButtonValue?
)
