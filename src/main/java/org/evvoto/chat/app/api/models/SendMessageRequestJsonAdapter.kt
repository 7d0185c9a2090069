/*
 * Converts SendMessageRequest objects to and from JSON for Moshi. fromJson matches each name
 * against a fixed option list and reads its value with a per-type adapter built once. A bit mask
 * records which of the five optional properties appeared, and that mask picks between the primary
 * constructor and a cached reflected defaults constructor. toJson writes all eight properties in a
 * fixed order.
 */
package org.evvoto.chat.app.api.models

import java.lang.reflect.Constructor

class SendMessageRequestJsonAdapter(moshi: com.squareup.moshi.Moshi): com.squareup.moshi.JsonAdapter<SendMessageRequest>() {

    /**
     * The index of each name here is the branch number in fromJson, so the two must change
     * together.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
        "chatroomId",
        "id",
        "message",
        "attachments",
        "encrypted",
        "parentId",
        "participants",
        "timestamp"
    )

    private val longAdapter: com.squareup.moshi.JsonAdapter<kotlin.Long> =
        moshi.adapter(kotlin.Long::class.java, kotlin.collections.emptySet(), "chatroomId")

    /**
     * One stringAdapter serves both id and message; nullableListOfIntAdapter reads participants as
     * a list of boxed Int elements.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
        moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "id")

    private val nullableListOfChatMessageAttachmentInternalAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.List<ChatMessageAttachmentInternal>?> =
        moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
            ChatMessageAttachmentInternal::class.java
        ), kotlin.collections.emptySet(), "attachments")

    private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean?> =
        moshi.adapter(kotlin.Boolean::class.javaObjectType, kotlin.collections.emptySet(), "encrypted")

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> =
        moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "parentId")

    private val nullableListOfIntAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.List<kotlin.Int>?> =
        moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
            kotlin.Int::class.javaObjectType
        ), kotlin.collections.emptySet(), "participants")

    private val nullableLongAdapter: com.squareup.moshi.JsonAdapter<kotlin.Long?> =
        moshi.adapter(kotlin.Long::class.javaObjectType, kotlin.collections.emptySet(), "timestamp")

    /**
     * Filled on the first read that lacks an optional name; later reads reuse it, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SendMessageRequest>? = null

    /**
     * Reads one JSON object into a SendMessageRequest, throwing if chatroomId, id or message is
     * missing or null.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): SendMessageRequest? {
        // Bits 3 to 7 stand for attachments, encrypted, parentId, participants and timestamp; each
        // bit is cleared when its name is read.
        var masks0: kotlin.Int = -1
        var chatroomId0: Long? = null
        var id0: String? = null
        var message0: String? = null
        var attachments0: List<ChatMessageAttachmentInternal>? = null
        var encrypted0: Boolean? = null
        var parentId0: String? = null
        var participants0: List<Int>? = null
        var timestamp0: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown names are skipped together with their whole value.
                    reader.skipValue()
                }
                // A JSON null for a required property fails here, naming the property and the
                // reader path.
                0 -> chatroomId0 =
                    longAdapter.fromJson(reader ) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("chatroomId",
                        "chatroomId",
                        reader)
                1 -> id0 =
                    stringAdapter.fromJson(reader ) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id",
                        "id",
                        reader)
                2 -> message0 =
                    stringAdapter.fromJson(reader ) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("message",
                        "message",
                        reader)
                // Reading an optional name clears its bit even if the value is null; 0xfffffff7
                // clears bit 3 (0x08).
                3 -> {
                    attachments0 = nullableListOfChatMessageAttachmentInternalAdapter.fromJson(reader)
                    masks0 = masks0 and 0xfffffff7.toInt()
                }
                4 -> {
                    encrypted0 = nullableBooleanAdapter.fromJson(reader)
                    masks0 = masks0 and 0xffffffef.toInt()
                }
                5 -> {
                    parentId0 = nullableStringAdapter.fromJson(reader)
                    masks0 = masks0 and 0xffffffdf.toInt()
                }
                6 -> {
                    participants0 = nullableListOfIntAdapter.fromJson(reader)
                    masks0 = masks0 and 0xffffffbf.toInt()
                }
                7 -> {
                    timestamp0 = nullableLongAdapter.fromJson(reader)
                    masks0 = masks0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff07 is -1 with bits 3 to 7 (0xF8) cleared, so it matches only when all five
        // optional names appeared. Since every optional default is null, an absent name and an
        // explicit null give the same object; the mask only decides which constructor runs.
        return if (masks0 == 0xffffff07.toInt()) {
            @Suppress("UNCHECKED_CAST")
            SendMessageRequest(
                chatroomId = chatroomId0 ?:
                        throw com.squareup.moshi.internal.Util.missingProperty("chatroomId", "chatroomId", reader),
                id = id0 ?:
                        throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
                message = message0 ?:
                        throw com.squareup.moshi.internal.Util.missingProperty("message", "message", reader),
                attachments = attachments0 as kotlin.collections.List<ChatMessageAttachmentInternal>?,
                encrypted = encrypted0 as kotlin.Boolean?,
                parentId = parentId0 as kotlin.String?,
                participants = participants0 as kotlin.collections.List<kotlin.Int>?,
                timestamp = timestamp0 as kotlin.Long?
            )
        } else {
            // Defaults are applied through the synthetic constructor taking the field mask
            val localConstructor: Constructor<SendMessageRequest> = this.constructorRef ?:
                    SendMessageRequest::class.java.getDeclaredConstructor(
                        kotlin.Long::class.javaPrimitiveType,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.collections.List::class.java,
                        kotlin.Boolean::class.javaObjectType,
                        kotlin.String::class.java,
                        kotlin.collections.List::class.java,
                        kotlin.Long::class.javaObjectType,
                        kotlin.Int::class.javaPrimitiveType,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Arguments follow the lookup order: the eight properties, then masks0 marking which
            // optional ones take their default, then null for the marker. With only timestamp
            // present, for example, masks0 is 0xffffff7f, and the other four optional properties
            // fall back to null.
            localConstructor.newInstance(
                    chatroomId0 ?:
                            throw com.squareup.moshi.internal.Util.missingProperty("chatroomId", "chatroomId", reader),
                    id0 ?:
                            throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
                    message0 ?:
                            throw com.squareup.moshi.internal.Util.missingProperty("message", "message", reader),
                    attachments0,
                    encrypted0,
                    parentId0,
                    participants0,
                    timestamp0,
                    masks0,
                    null
                )
        }
    }

    /**
     * Every property is written, null ones included; JsonWriter drops a null value and its name
     * unless serializeNulls is on.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: SendMessageRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatroomId")
        longAdapter.toJson(writer, value_.chatroomId)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("attachments")
        nullableListOfChatMessageAttachmentInternalAdapter.toJson(writer, value_.attachments)
        writer.name("encrypted")
        nullableBooleanAdapter.toJson(writer, value_.encrypted)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value_.parentId)
        writer.name("participants")
        nullableListOfIntAdapter.toJson(writer, value_.participants)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    /**
     * 40 is the exact result length: 21 characters for the prefix, 18 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): kotlin.String {
        return kotlin.text.buildString(40) {
                append("GeneratedJsonAdapter(").append("SendMessageRequest").append(')') }
    }
}
