/*
 * Three post tags, each holding the string resource used for its label.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post

import androidx.annotation.StringRes
import de.evvoto.app.R

internal enum class Tag(@StringRes val nameResource: Int) {
    WORTHKNOWING(R.string.feed_tag_worth_knowing),
    INTERESTING(R.string.space_interesting_posts),
    NEED_SOLUTION(R.string.newpost_option2_title)
}
