/*
 * Defines a closed set of notification events, each wrapping at most one domain payload, so
 * consumers can branch on the event type with an exhaustive `when`. Chat and MessageForward also
 * convert their MessageNew payload into a Message when they are built. Variants with no payload
 * are singletons, except DemandRedirect, which is created fresh each time.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.core.domain.AttachmentCanceledData
import org.evvoto.chat.core.domain.AttachmentUploadedData
import org.evvoto.chat.core.domain.ChatSubscriberRemovedData
import org.evvoto.chat.core.domain.ChatUpdateData
import org.evvoto.chat.core.domain.ChatroomStatusChanged
import org.evvoto.chat.core.domain.Message
import org.evvoto.chat.core.domain.MessageDeletedData
import org.evvoto.chat.core.domain.MessageDeliverData
import org.evvoto.chat.core.domain.MessageNew
import org.evvoto.chat.core.domain.MessageReadData
import org.evvoto.chat.core.domain.PostCreatedData
import org.evvoto.chat.core.domain.PostDeletedData
import org.evvoto.chat.core.domain.ReadAbusiveData
import org.evvoto.chat.core.domain.ReadPostData
import org.evvoto.chat.core.domain.ReportAbusiveData
import org.evvoto.chat.core.domain.ResolvedAbusiveData
import org.evvoto.chat.core.domain.RoomDeletedData
import org.evvoto.chat.core.domain.RoomSubscriberAddedData
import org.evvoto.chat.core.domain.RoomSubscriberRemovedData
import org.evvoto.chat.core.domain.Typing
import org.evvoto.chat.core.domain.UserStatusChanged

/**
 * Because the class is sealed, all subclasses must be declared here, and a `when` over it needs no
 * else branch. Adding a variant therefore breaks compilation at each exhaustive `when` until that
 * case is handled.
 */
sealed class WampNotificationEvent {
    data class Chat(val eventData: MessageNew) : WampNotificationEvent() {
        /**
         * Computed once at construction and declared outside the primary constructor, so equals,
         * hashCode and toString ignore it. copy() rebuilds it from the new eventData.
         */
        val message: Message = eventData.toMessage()
    }

    /**
     * Shares the MessageNew payload with Chat, so only the subclass tells the two apart; handlers
     * must match on type, not payload.
     */
    data class MessageForward(val eventData: MessageNew) : WampNotificationEvent() {
        val message: Message = eventData.toMessage()
    }

    data class UserStatus(val statusData: UserStatusChanged) : WampNotificationEvent()
    data class PostRead(val data: ReadPostData) : WampNotificationEvent()
    data class MessageRead(val data: MessageReadData) : WampNotificationEvent()
    data class MessageDelete(val data: MessageDeletedData) : WampNotificationEvent()
    data class MessageDelivered(val data: MessageDeliverData) : WampNotificationEvent()
    data class PostCreated(val data: PostCreatedData) : WampNotificationEvent()
    data class PostDeleted(val data: PostDeletedData) : WampNotificationEvent()
    data class RoomDeleted(val data: RoomDeletedData) : WampNotificationEvent()
    /**
     * Carries the same payload type as RoomSubscriberRemoved below; the event kind is encoded only
     * by which class wraps it.
     */
    data class RoomSubscriberLeft(val data: RoomSubscriberRemovedData) : WampNotificationEvent()
    data class RoomSubscriberAdded(val data: RoomSubscriberAddedData) : WampNotificationEvent()
    data class RoomSubscriberRemoved(val data: RoomSubscriberRemovedData) : WampNotificationEvent()
    data class ChatRoomStatus(val data: ChatroomStatusChanged) : WampNotificationEvent()
    /**
     * The Chat and Post variants of read, resolved and report events share one payload type each,
     * so the subclass is what separates chat from post.
     */
    data class AbusiveChatRead(val data: ReadAbusiveData) : WampNotificationEvent()
    data class AbusivePostRead(val data: ReadAbusiveData) : WampNotificationEvent()
    data class ChatSubscriberRemoved(val data: ChatSubscriberRemovedData) : WampNotificationEvent()
    data class AbusiveChatResolved(val data: ResolvedAbusiveData) : WampNotificationEvent()
    data class AbusivePostResolved(val data: ResolvedAbusiveData) : WampNotificationEvent()
    data class ChatUpdated(val data: ChatUpdateData) : WampNotificationEvent()
    data class ReportAbusiveChat(val data: ReportAbusiveData) : WampNotificationEvent()
    data class ReportAbusivePost(val data: ReportAbusiveData) : WampNotificationEvent()
    data class AttachmentUploaded(val data: AttachmentUploadedData) : WampNotificationEvent()
    data class AttachmentCanceled(val data: AttachmentCanceledData) : WampNotificationEvent()
    data class KeyboardTyping(val data: Typing) : WampNotificationEvent()
    /**
     * Singleton with no payload; every reference is the same instance.
     */
    object ChangeLanguage : WampNotificationEvent()
    object NeededSolution : WampNotificationEvent()
    /**
     * A plain class with no properties, so equality is identity: two instances are never equal.
     * Match it with `is`.
     */
    class DemandRedirect : WampNotificationEvent()
    object ChatSubscriberAdded : WampNotificationEvent()
    object MessageReply : WampNotificationEvent()
}
