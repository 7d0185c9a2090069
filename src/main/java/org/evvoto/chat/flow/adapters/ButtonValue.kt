package org.evvoto.chat.flow.adapters

import androidx.annotation.DrawableRes
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue

/**
 * onClick is required. title and icon may both be null.
 */
data class ButtonValue(
    val title: StringValue?,
    @param:DrawableRes val icon: Int? = null,
    val enabled: Boolean = true,
    val subtitle: StringValue? = null,
    val subtitleTextOnly: Boolean = false,
    val onClick: () -> Unit
) {

    // Identity used for diffing: the title, else the icon, else this instance.
    val key = title ?: icon ?: this

    companion object {
        /**
         * Back button. Its key is its title, the same for each, so every back button diffs as
         * the same row.
         */
        fun backButton(onClick: () -> Unit) = ButtonValue(
            title = StringValue.Static(R.string.back_button),
            icon = R.drawable.ic_back_grey,
            onClick = onClick
        )
    }
}
