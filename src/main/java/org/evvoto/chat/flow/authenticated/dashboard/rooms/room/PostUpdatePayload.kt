/*
 * A sealed set of parcelable values for updating part of a post row. Each case carries one changed
 * piece: a supporters or comments label with its presence flag, or a support or bookmark state.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PostUpdatePayload : Parcelable {

  /**
   * The label may be null independently of hasSupporters.
   */
  @Parcelize
  data class SupportersLabel(
    val label: String?,
    val hasSupporters: Boolean
  ) : PostUpdatePayload()

  @Parcelize
  data class SupportToggle(val isSupported: Boolean) : PostUpdatePayload()

  @Parcelize
  data class CommentsLabel(
    val label: String?,
    val hasComments: Boolean
  ) : PostUpdatePayload()

  @Parcelize
  data class BookmarkToggle(val isBookmarked: Boolean) : PostUpdatePayload()
}
