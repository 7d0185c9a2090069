/*
 * Lists the three post actions as a sealed set. Each action pairs a label, a description, an
 * active icon, and an inactive icon resource.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.evvoto.app.R

sealed class PostActionType(
    @StringRes val labelRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val activeIconRes: Int,
    @DrawableRes val iconRes: Int,
) {

    /**
     * The label uses the "supported" string while the description uses the "support" string.
     */
    data object Supporting : PostActionType(
        labelRes = R.string.feed_supported_button,
        descriptionRes = R.string.feed_support_button,
        activeIconRes = R.drawable.ic_supported,
        iconRes = R.drawable.ic_support,
    )

    /**
     * Label and description share one string, and the active and inactive states share one icon,
     * so commenting looks the same in both states.
     */
    data object Commenting : PostActionType(
        labelRes = R.string.feed_comment_button,
        descriptionRes = R.string.feed_comment_button,
        activeIconRes = R.drawable.ic_comments,
        iconRes = R.drawable.ic_comments,
    )

    /**
     * Label and description share one string; only the icon changes between bookmarked and not
     * bookmarked.
     */
    data object Bookmarking : PostActionType(
        labelRes = R.string.feed_bookmark_button,
        descriptionRes = R.string.feed_bookmark_button,
        activeIconRes = R.drawable.ic_bookmarked,
        iconRes = R.drawable.ic_bookmark,
    )
}
