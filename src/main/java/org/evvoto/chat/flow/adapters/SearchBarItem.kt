/*
 * Carries a search-bar row's text, colour, top-padding flag, optional right button and callbacks
 * for binding.
 */
package org.evvoto.chat.flow.adapters

import androidx.annotation.ColorRes
import de.evvoto.app.R
import org.evvoto.chat.helpers.Diffable

data class SearchBarItem(
    val text: String,
    @ColorRes val backgroundColor: Int = R.color.greyLight2,
    val includeTopPadding: Boolean = false,
    val rightButton: ButtonValue? = null,
    val onCancelClicked: (() -> Unit)? = null,
    val onTextChanged: (String) -> Unit,
) : Diffable {

    /**
     * A fixed string, so every instance shares one identity.
     */
    override val id: Any
        get() = "SearchBarItem"
}
