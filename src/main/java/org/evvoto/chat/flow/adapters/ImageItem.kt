/*
 * Model for one tappable drawable row; the drawable resource also serves as its diff id.
 */
package org.evvoto.chat.flow.adapters

import de.evvoto.app.R
import org.evvoto.chat.helpers.Diffable

data class ImageItem(
    val image: Int = R.drawable.gdpr_logo,
    val onClick: (() -> Unit)? = null
) : Diffable {
    override val id: Any
        get() = image
}
