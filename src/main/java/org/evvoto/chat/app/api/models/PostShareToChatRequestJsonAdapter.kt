/*
 * Serializes PostShareToChatRequest to JSON and back with Moshi's streaming reader and writer. Six
 * delegate adapters, looked up once in the constructor, cover the eight properties, with the Int
 * and String adapters each shared by two fields. fromJson scans keys in any order and skips
 * unknown ones. Only after endObject does it check the five required properties, throwing for the
 * first one that is absent or null. toJson writes all eight names in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostShareToChatRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostShareToChatRequest>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so "encrypted" at index
     * 5 fills encrypted. Adding a property means appending its name here and adding the matching
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chatId", "chatMessageUUID", "message", "postId", "roomId", "encrypted", "participants", "postAttachmentUIDs")

    /**
     * chatId is read as a boxed Long, while postId and roomId use the Int adapter. A chatId beyond
     * the Int range therefore still parses, but a postId or roomId that large would not.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "chatId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "chatMessageUUID")

    /**
     * This adapter is shared by postId and roomId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "postId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "encrypted")

    /**
     * The parameterized List<Integer> type keeps the element type, which a plain List class would
     * lose at runtime.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "participants")

    /**
     * List elements are decoded by whatever adapter Moshi returns for AttachmentReferenceRequest.
     */
    private val nullableListOfAttachmentReferenceRequestAdapter: JsonAdapter<List<AttachmentReferenceRequest>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentReferenceRequest::class.java), emptySet(), "postAttachmentUIDs")

    override fun toString(): String = "GeneratedJsonAdapter(PostShareToChatRequest)"

    override fun fromJson(reader: JsonReader): PostShareToChatRequest {
        var chatId: Long? = null
        var chatMessageUUID: String? = null
        var message: String? = null
        var postId: Int? = null
        var roomId: Int? = null
        var encrypted: Boolean? = null
        var participants: List<Int>? = null
        var postAttachmentUIDs: List<AttachmentReferenceRequest>? = null
        reader.beginObject()
        // A key that appears twice keeps only its last value, because each branch reassigns its
        // local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> chatId = nullableLongAdapter.fromJson(reader)
                1 -> chatMessageUUID = nullableStringAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> postId = nullableIntAdapter.fromJson(reader)
                4 -> roomId = nullableIntAdapter.fromJson(reader)
                5 -> encrypted = nullableBooleanAdapter.fromJson(reader)
                6 -> participants = nullableListOfIntAdapter.fromJson(reader)
                7 -> postAttachmentUIDs = nullableListOfAttachmentReferenceRequestAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked in declaration order. For example,
        // {"chatId":1,"chatMessageUUID":"u","message":"m","postId":2} passes the first four checks
        // and throws for roomId. encrypted, participants and postAttachmentUIDs may stay null.
        return PostShareToChatRequest(
            chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
            chatMessageUUID = chatMessageUUID ?: throw Util.missingProperty("chatMessageUUID", "chatMessageUUID", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            postId = postId ?: throw Util.missingProperty("postId", "postId", reader),
            roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
            encrypted = encrypted,
            participants = participants,
            postAttachmentUIDs = postAttachmentUIDs
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostShareToChatRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are emitted even for null optional fields; how a null value is rendered is left to
        // the delegate adapter and the writer.
        writer.beginObject()
        writer.name("chatId")
        nullableLongAdapter.toJson(writer, value_.chatId)
        writer.name("chatMessageUUID")
        nullableStringAdapter.toJson(writer, value_.chatMessageUUID)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("postId")
        nullableIntAdapter.toJson(writer, value_.postId)
        writer.name("roomId")
        nullableIntAdapter.toJson(writer, value_.roomId)
        writer.name("encrypted")
        nullableBooleanAdapter.toJson(writer, value_.encrypted)
        writer.name("participants")
        nullableListOfIntAdapter.toJson(writer, value_.participants)
        writer.name("postAttachmentUIDs")
        nullableListOfAttachmentReferenceRequestAdapter.toJson(writer, value_.postAttachmentUIDs)
        writer.endObject()
    }
}
