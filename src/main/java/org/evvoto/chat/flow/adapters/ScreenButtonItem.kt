/*
 * Wraps a ButtonValue as a list row whose id is the button's key.
 */
package org.evvoto.chat.flow.adapters

import org.evvoto.chat.helpers.Diffable

internal data class ScreenButtonItem(val button: ButtonValue) : Diffable {

    override val id: Any
        get() = button.key
}
