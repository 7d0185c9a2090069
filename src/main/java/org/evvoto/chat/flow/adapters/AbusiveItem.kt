/*
 * Models the reported-chat list rows as a sealed hierarchy, so a when over AbusiveItem must cover
 * both PrivateChat and GroupChat; each overrides the Diffable id.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable
import retrofit2.Call

sealed class AbusiveItem(
) : Diffable {

    data class PrivateChat(
        override val id: Int,
        val reporterName: String,
        val reporterDeleted: Boolean,
        val participants: List<AbusiveChatUserWrapper>?,
        val creationTime: String,
        val chatType: ChatType,
        val reason: StringValue,
        val read: Boolean?,
        ) : AbusiveItem()

    /**
     * groupAvatar is a nullable Retrofit Call that the view holder converts into downloadable
     * image data.
     */
    data class GroupChat(
        val groupName: String,
        override val id: Int,
        val reportedName: String,
        val reporterDeleted: Boolean,
        val creationTime: String,
        val chatType: ChatType,
        val reason: StringValue,
        val groupAvatar: Call<*>?,
        val read: Boolean?,
        ) : AbusiveItem()
}
