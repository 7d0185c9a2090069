/*
 * Defines the post menu entries, each pairing a string resource for its title with a
 * PostClickAction built from the same post. Both values are set once in the constructor, so every
 * variant's title and action are fixed together and clickAction alone carries what the entry
 * triggers.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import de.evvoto.app.R
import org.evvoto.chat.core.domain.Post

sealed class PostMenuItem(val titleRes: Int, val clickAction: PostClickAction) {
    data class Edit(val post: Post) :
        PostMenuItem(R.string.edit_button, PostClickAction.EDIT_POST(post))

    data class Delete(val post: Post) :
        PostMenuItem(R.string.feed_more_delete_button, PostClickAction.DELETE_POST(post))

    data class Abuse(val postItem: Post) :
        PostMenuItem(R.string.feed_more_report_button, PostClickAction.ABUSE(postItem))

    data class ShareToChat(val post: Post) :
        PostMenuItem(R.string.label_share_to_chat, PostClickAction.SHARE_POST_TO_CHAT(post))

    data class ShareToRoom(val post: Post) :
        PostMenuItem(R.string.label_share_to_room, PostClickAction.SHARE_POST_TO_ROOM(post))
}
