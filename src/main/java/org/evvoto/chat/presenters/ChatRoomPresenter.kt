/*
 * Turns a Chat into a ChatRow for the chat list by filling in its title, last-message excerpt,
 * position, avatar, time, status, unread badge and selection icon. convert drives the whole path:
 * it calls resolveTitle, which asks isDeletedAccount, and it calls decryptMessage for excerpts
 * flagged as encrypted. The current user's id from UserDataProvider is what separates your own
 * messages and membership from other people's. matchesQuery is a separate filter for room search.
 */
package org.evvoto.chat.presenters

import de.evvoto.app.R

import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.toDynamic
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.ChatRoomStatus
import org.evvoto.chat.core.domain.SimpleUser
import org.evvoto.chat.core.entities.ImageProvider
import org.evvoto.chat.core.entities.ImageType
import org.evvoto.chat.core.entities.TimeFormatter
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.core.interactors.UserPositionsInteractor
import org.evvoto.chat.flow.authenticated.dashboard.chats.ChatRow
import org.evvoto.chat.flow.authenticated.dashboard.chats.SelectionAlignment

class ChatRoomPresenter(private val imageProvider: ImageProvider,
                        private val timeFormatter: TimeFormatter,
                        private val userDataProvider: UserDataProvider,
                        private val userPositionsInteractor: UserPositionsInteractor) :
    Loggable by LoggableImpl("ChatsPresenter", false) {

  suspend fun convert(chat: Chat, isSelected: Boolean?, encryptionClient: EncryptionClient,
                      listener: (Chat) -> Unit): ChatRow<Chat> {

    val id = chat.id
    val chatTitle = resolveTitle(chat)
    val excerpt: StringValue? = when {
      // An attachment takes precedence over any excerpt text, so the row shows a localized "file
      // sent" message instead.
      chat.lastMessageContainsAttachment == true -> {
        val currentUserId = userDataProvider.id
        val authorId = chat.lastMessageExcerptAuthorId
        // A null author id never counts as yours and falls to the other-user branch, where the
        // lookup also finds nothing, so the excerpt ends up null.
        if (authorId != null && currentUserId == authorId) {
          // Last message is from you and contains an attachment.
          when (chat.groupChat == true) {
            true -> StringValue.Static(R.string.chat_message_you_sent_file_to_group)
            else -> StringValue.Static(R.string.chat_message_you_sent_file)
          }
        } else {
          // Last message is from someone else and contains an attachment.
          val user = chat.users?.firstOrNull { authorId != null && it.id == authorId }
          // If the author isn't among chat.users, no excerpt is shown at all.
          if (user != null) {
            // A missing first name is inserted into the message as an empty string rather than
            // dropping the message.
            val firstName = user.firstName ?: ""
            when (chat.groupChat == true) {
              true -> StringValue.Static(R.string.chat_message_user_sent_you_file_to_group, *arrayOf(firstName))
              else -> StringValue.Static(R.string.chat_message_user_sent_you_file, *arrayOf(firstName))
            }
          } else {
            null
          }
        }
      }

      chat.lastMessageExcerpt != null -> {
        chat.lastMessageExcerpt?.let {
          // A null encrypted flag is treated as plaintext and shown as is.
          when (chat.lastMessageExcerptEncrypted == true) {
            // A missing author id becomes -1, which decryptMessage treats like any other sender id
            // unless it equals the current user's id.
            true -> {
              // Handle possibly encrypted excerpt.
              decryptMessage(it, chat.lastMessageExcerptAuthorId
                  ?: -1, encryptionClient)
            }

            else -> {
              StringValue.Dynamic(it)
            }
          }
        }
      }

      else -> {
        null
      }
    }

    val userPosition = userPositionsInteractor.getPositionsFor(chat.userRole)

    val avatarUrl = imageProvider.getImage(chat.avatarUid, ImageType.AVATAR_176)

    // A null timestamp is passed to the formatter as 0L rather than skipped.
    val lastMessageTimeString = timeFormatter.format(chat.lastMessageTimestamp ?: 0L).toDynamic()

    // Only ONLINE and BUSY get a color; any other status, or null, yields no color.
    val statusColor =
        when (chat.chatRoomStatus) {
          ChatRoomStatus.ONLINE -> R.color.colorChatsStatusOnline
          ChatRoomStatus.BUSY -> R.color.colorChatsStatusBusy
          else -> null
        }
    // The status text is the raw enum name, such as "ONLINE", not a localized string.
    val statusText = chat.chatRoomStatus?.name?.toDynamic()
    // Counts of zero or less produce no badge: 3 becomes "3", while 0 or null becomes null.
    val unreadCountText =
        chat.unreadCount?.toLong()?.takeIf { it > 0L }?.run { toString().toDynamic() }

    val selectionAlignment = SelectionAlignment.RIGHT

    val selectionIcon =
        if (chat.groupChat == true) R.drawable.ic_groupchat else R.drawable.ic_avatar

    return ChatRow(id, chatTitle, excerpt, userPosition, avatarUrl, lastMessageTimeString, statusColor,
                   statusText, unreadCountText, isSelected, selectionAlignment, selectionIcon, chat,
                   listener)
  }

  /**
   * The author is passed as sender only when it differs from the current user, so your own
   * messages go with a null sender. A result whose isSuccess is false becomes a localized "unable
   * to decrypt" string.
   */
  private suspend fun decryptMessage(text: String, from: Int, encryptionClient: EncryptionClient) =
      encryptionClient.decryptMessageAsync(text, if (from != userDataProvider.id) from else null).run {
        when (isSuccess) {
          true -> StringValue.Dynamic(this.text)
          else -> {
            StringValue.Static(R.string.chat_message_unable_decrypt)
          }
        }
      }

  /**
   * A deleted one-to-one chat gets a fixed label; otherwise the result is the name with
   * surrounding whitespace trimmed, or null if the chat has no name.
   */
  fun resolveTitle(chat: Chat): StringValue? {

    if (isDeletedAccount(chat)) {
      return StringValue.Static(R.string.deleted_account)
    }

    val trimmedName = chat.name?.trim()?.toDynamic()

    return trimmedName
  }

  /**
   * Return if the chat is a deleted account
   */
  fun isDeletedAccount(chat: Chat): Boolean {
    // The current user is removed first, so a one-to-one chat has exactly one member left to
    // check.
    val membersWithoutMe = chat.users?.filter { it.id != userDataProvider.id } ?: emptyList()
    // A null or true groupChat both mean not deleted; only an explicit false goes on to check the
    // single remaining member.
    if (chat.groupChat != false) {
      return false
    } else if (membersWithoutMe.size == 1 && membersWithoutMe.first().deleted == true) {
      return true
    }
    return false
  }

  companion object {

    /**
     * A room matches if any member's full name contains the query ignoring case, or the room name
     * contains it case-sensitively. For example, "ann" matches a member named "Anna" but not a
     * room named "Anna".
     */
    fun matchesQuery(query: String, room: Chat) =
        (room.users ?: emptyList<SimpleUser>())
            .any { it.fullName?.contains(query, ignoreCase = true) == true }.or(
                room.name?.contains(query) == true
            )
  }
}
