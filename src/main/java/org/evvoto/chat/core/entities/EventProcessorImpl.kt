/*
 * Turns raw notification arguments into typed WampNotificationEvent values and passes each one on.
 * processEvents is the entry point. It calls parseEvent, which serializes the first argument to
 * JSON, reads its notificationType, and deserializes the same JSON into the payload class for that
 * type. The result goes to handleEvent, which first emits it on eventFlow and then calls every
 * EventTypeProcessor in turn. Any exception from parsing or from a processor ends in the single
 * catch in processEvents, where it is logged and dropped.
 */
package org.evvoto.chat.core.entities

import com.fasterxml.jackson.core.JsonProcessingException
import com.google.common.collect.ImmutableSet
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONException
import org.json.JSONObject
import org.evvoto.chat.app.api.models.ChatMessageResponse
import org.evvoto.chat.core.domain.AttachmentCanceledData
import org.evvoto.chat.core.domain.AttachmentUploadedData
import org.evvoto.chat.core.domain.ChatSubscriberRemovedData
import org.evvoto.chat.core.domain.ChatUpdateData
import org.evvoto.chat.core.domain.ChatroomStatusChanged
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
import timber.log.Timber

/**
 * typeProcessors is a Guava ImmutableSet, which iterates in insertion order, so processors run in
 * the order the set was built with. jsonMapper is used both to turn the incoming argument into a
 * JSON string and to read that string back into typed payloads.
 */
class EventProcessorImpl(
    private val typeProcessors: ImmutableSet<EventTypeProcessor>,
    private val jsonMapper: JsonMapper
) : EventProcessor {

    /**
     * There is no replay. With no collectors, tryEmit drops the event. The buffer has no bound, so
     * events wait for a collector that has not taken the earlier ones yet instead of being lost.
     */
    override val eventFlow = MutableSharedFlow<WampNotificationEvent>(
        extraBufferCapacity = Int.MAX_VALUE,
    )

    /**
     * Nothing is rethrown. A malformed payload, an unknown notificationType, an empty args list or
     * a failing processor is logged, and the call returns normally, so one bad notification does
     * not stop later calls. A null from parseEvent is skipped without emitting anything.
     */
    override suspend fun processEvents(args: List<Any>) {
        try {
            val event = parseEvent(args)
            if (event != null) {
                handleEvent(event)
            }
        } catch (e: Exception) {
            Timber.e(e, "Event processing failed")
        }
    }

    /**
     * Emitting comes before the processors, so flow collectors see the event even if a processor
     * throws. Processors are called one after another. If one throws, the ones after it in the set
     * are not called for this event, and the exception goes up to processEvents.
     */
    suspend fun handleEvent(event: WampNotificationEvent) {
        Timber.d("handleEvent $event")
        eventFlow.tryEmit(event)
        typeProcessors.forEach { it.process(event) }
    }

    /**
     * The annotation lets Java callers see these checked exceptions. Besides these, args[0] throws
     * on an empty list, and valueOf throws IllegalArgumentException for a type name with no
     * matching constant.
     */
    @Throws(JsonProcessingException::class, JSONException::class)
    fun parseEvent(args: List<Any>): WampNotificationEvent? {
        Timber.d("parseEvent $args")
        // Only the first argument is read; any further elements of args are ignored.
        val value = args[0]

        // The value may be any object the mapper can serialize, such as a map. Writing it out as
        // JSON gives one string that both the type lookup and the typed deserialization below work
        // from.
        val jsonString = jsonMapper.serialize(value)
        val jsonObject = JSONObject(jsonString)

        // valueOf needs the exact constant name: "CHAT" maps to NotificationTypeEnum.CHAT, while
        // "chat" or an unknown name throws. org.json's getString also throws JSONException when
        // the key is absent.
        val eventType = jsonObject.getString("notificationType")?.let {
            ChatMessageResponse.NotificationTypeEnum.valueOf(it)
        }

        // The when is the returned expression over an enum, so it must cover every constant.
        // Adding a constant to NotificationTypeEnum needs a new branch here.
        eventType?.let { type ->
            return when (type) {
                // A payload with "notificationType":"CHAT" is read as MessageNew and wrapped in
                // Chat. MESSAGE_FORWARD below reads the same class into a different event.
                ChatMessageResponse.NotificationTypeEnum.CHAT -> {
                    val ret = jsonMapper.deserialize(MessageNew::class.java, jsonString)
                    WampNotificationEvent.Chat(ret)
                }

                ChatMessageResponse.NotificationTypeEnum.USER_STATUS -> {
                    val ret = jsonMapper.deserialize(UserStatusChanged::class.java, jsonString)
                    WampNotificationEvent.UserStatus(ret)
                }
                ChatMessageResponse.NotificationTypeEnum.ATTACHMENT_UPLOADED -> {
                    val ret = jsonMapper.deserialize(AttachmentUploadedData::class.java, jsonString)
                    WampNotificationEvent.AttachmentUploaded(ret)
                }

                ChatMessageResponse.NotificationTypeEnum.KEYBOARD_TYPING -> {
                    val ret = jsonMapper.deserialize(Typing::class.java, jsonString)
                    WampNotificationEvent.KeyboardTyping(ret)
                }
                ChatMessageResponse.NotificationTypeEnum.CHAT_ROOM_STATUS -> {
                    val ret = jsonMapper.deserialize(ChatroomStatusChanged::class.java, jsonString)
                    WampNotificationEvent.ChatRoomStatus(ret)
                }
                ChatMessageResponse.NotificationTypeEnum.MESSAGE_READ -> {
                    val ret = jsonMapper.deserialize(MessageReadData::class.java, jsonString)
                    WampNotificationEvent.MessageRead(ret)
                }
                // MESSAGE_REPLY, like CHAT_SUBSCRIBER_ADDED, NEEDED_SOLUTION and CHANGE_LANGUAGE
                // below, returns a single object and does not read the payload at all.
                ChatMessageResponse.NotificationTypeEnum.MESSAGE_REPLY -> {
                    WampNotificationEvent.MessageReply
                }

                ChatMessageResponse.NotificationTypeEnum.MESSAGE_FORWARD -> {
                    val ret = jsonMapper.deserialize(MessageNew::class.java, jsonString)
                    WampNotificationEvent.MessageForward(ret)
                }
                ChatMessageResponse.NotificationTypeEnum.MESSAGE_DELETE -> {
                    val ret = jsonMapper.deserialize(MessageDeletedData::class.java, jsonString)
                    WampNotificationEvent.MessageDelete(ret)
                }
                ChatMessageResponse.NotificationTypeEnum.CHAT_SUBSCRIBER_REMOVED -> {
                    val ret =
                        jsonMapper.deserialize(ChatSubscriberRemovedData::class.java, jsonString)
                    WampNotificationEvent.ChatSubscriberRemoved(ret)
                }
                ChatMessageResponse.NotificationTypeEnum.CHAT_SUBSCRIBER_ADDED -> {
                    WampNotificationEvent.ChatSubscriberAdded
                }
                ChatMessageResponse.NotificationTypeEnum.CHAT_UPDATED -> {
                    val ret = jsonMapper.deserialize(ChatUpdateData::class.java, jsonString)
                    WampNotificationEvent.ChatUpdated(ret)
                }
                // ROOM_MEMBER_REMOVED and ROOM_MEMBER_LEFT share RoomSubscriberRemovedData; only
                // the wrapping event tells them apart.
                ChatMessageResponse.NotificationTypeEnum.ROOM_MEMBER_REMOVED -> {
                    val ret = jsonMapper.deserialize(RoomSubscriberRemovedData::class.java, jsonString)
                    WampNotificationEvent.RoomSubscriberRemoved(ret)
                }
                ChatMessageResponse.NotificationTypeEnum.ROOM_MEMBER_LEFT -> {
                    val ret = jsonMapper.deserialize(RoomSubscriberRemovedData::class.java, jsonString)
                    WampNotificationEvent.RoomSubscriberLeft(ret)
                }
                ChatMessageResponse.NotificationTypeEnum.ROOM_MEMBER_ADDED -> {
                    val ret = jsonMapper.deserialize(RoomSubscriberAddedData::class.java, jsonString)
                    WampNotificationEvent.RoomSubscriberAdded(ret)
                }
                ChatMessageResponse.NotificationTypeEnum.POST_CREATED -> {
                    val ret = jsonMapper.deserialize(PostCreatedData::class.java, jsonString)
                    WampNotificationEvent.PostCreated(ret)
                }
                ChatMessageResponse.NotificationTypeEnum.POST_DELETED -> {
                    val ret = jsonMapper.deserialize(PostDeletedData::class.java, jsonString)
                    WampNotificationEvent.PostDeleted(
                        ret
                    )
                }
                ChatMessageResponse.NotificationTypeEnum.ROOM_DELETED -> {
                    val ret = jsonMapper.deserialize(RoomDeletedData::class.java, jsonString)
                    WampNotificationEvent.RoomDeleted(ret)
                }
                ChatMessageResponse.NotificationTypeEnum.POST_READ -> {
                    val ret = jsonMapper.deserialize(ReadPostData::class.java, jsonString)
                    WampNotificationEvent.PostRead(ret)
                }
                // Post and chat variants share payload classes here: ReadAbusiveData,
                // ReportAbusiveData and ResolvedAbusiveData each appear in two branches.
                ChatMessageResponse.NotificationTypeEnum.ABUSIVE_POST_READ -> {
                    val ret = jsonMapper.deserialize(ReadAbusiveData::class.java, jsonString)
                    WampNotificationEvent.AbusivePostRead(ret)
                }
                ChatMessageResponse.NotificationTypeEnum.ABUSIVE_POST_RESOLVED -> {
                    val ret = jsonMapper.deserialize(ResolvedAbusiveData::class.java, jsonString)
                    WampNotificationEvent.AbusivePostResolved(ret)
                }
                ChatMessageResponse.NotificationTypeEnum.REPORT_ABUSIVE_POST -> {
                    val ret = jsonMapper.deserialize(ReportAbusiveData::class.java, jsonString)
                    WampNotificationEvent.ReportAbusivePost(ret)
                }
                ChatMessageResponse.NotificationTypeEnum.MESSAGE_DELIVERED -> {
                    val ret = jsonMapper.deserialize(MessageDeliverData::class.java, jsonString)
                    WampNotificationEvent.MessageDelivered(ret)
                }
                ChatMessageResponse.NotificationTypeEnum.ABUSIVE_CHAT_READ -> {
                    val ret = jsonMapper.deserialize(ReadAbusiveData::class.java, jsonString)
                    WampNotificationEvent.AbusiveChatRead(ret)
                }
                ChatMessageResponse.NotificationTypeEnum.REPORT_ABUSIVE_CHAT -> {
                    val ret = jsonMapper.deserialize(ReportAbusiveData::class.java, jsonString)
                    WampNotificationEvent.ReportAbusiveChat(ret)
                }
                ChatMessageResponse.NotificationTypeEnum.ABUSIVE_CHAT_RESOLVED -> {
                    val ret = jsonMapper.deserialize(ResolvedAbusiveData::class.java, jsonString)
                    WampNotificationEvent.AbusiveChatResolved(ret)
                }
                ChatMessageResponse.NotificationTypeEnum.NEEDED_SOLUTION -> {
                    WampNotificationEvent.NeededSolution
                }
                ChatMessageResponse.NotificationTypeEnum.CHANGE_LANGUAGE -> {
                    WampNotificationEvent.ChangeLanguage
                }
                ChatMessageResponse.NotificationTypeEnum.ATTACHMENT_CANCELED -> {
                    val ret = jsonMapper.deserialize(AttachmentCanceledData::class.java, jsonString)
                    WampNotificationEvent.AttachmentCanceled(ret)
                }
            }
        }
        // Reached only when eventType is null; processEvents then emits nothing.
        return null
    }
}
