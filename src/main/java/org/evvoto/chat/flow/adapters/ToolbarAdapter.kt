/*
 * Tints a TextView's text and compound drawables with one color selector: the plain material one
 * when isLight, else the white variant.
 */
package org.evvoto.chat.flow.adapters

import android.widget.TextView

import androidx.core.content.ContextCompat

import de.evvoto.app.R

fun TextView.applyButtonTint(isLight: Boolean) {
    val tint = ContextCompat.getColorStateList(
        context,
        if (isLight) R.color.selector_button_material else R.color.selector_button_material_white
    )
    setTextColor(tint)
    compoundDrawableTintList = tint
}
