/*
 * A closed set of two image menu actions, each carrying the string resource for its title.
 */
package org.evvoto.chat.flow.adapters

import de.evvoto.app.R

sealed class ImageMenuItems(val titleRes: Int) {
    object Delete : ImageMenuItems(R.string.space_detail_view_space_delete_image_title)
    object Edit : ImageMenuItems(R.string.space_detail_view_space_change_image_title)
}
