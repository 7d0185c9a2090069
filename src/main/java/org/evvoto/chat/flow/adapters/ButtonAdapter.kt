/*
 * Returns a copy of the item with greyLight2 as its background, keeping every other field.
 */
package org.evvoto.chat.flow.adapters

import de.evvoto.app.R

fun ButtonItem.withGreyBackground() =
    ButtonItem(button, textColor, R.color.greyLight2, variableHeight)
