/*
 * Converts EditChatRoomRequest to and from a JSON object with Moshi. Reading matches each key
 * against a fixed name table and decodes its value with a per-type delegate adapter. It also
 * clears one bit of a mask for each key seen. The mask then decides between the plain constructor
 * and a reflective one that fills defaults for absent keys. Writing emits all eight keys in a
 * fixed order through the same delegates. The delegates and the cached constructor are the only
 * state, and every call shares them.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EditChatRoomRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EditChatRoomRequest>() {
    /**
     * Key order here fixes the indices that selectName returns below, and index i maps to mask bit
     * i. Adding or reordering keys means updating both the when branches and the mask checks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "authorId", "avatarUid", "chatRoomId", "chatRoomName", "description", "groupChat",
        "recipientList", "sessionId")

    /**
     * Object types (javaObjectType) let a JSON null decode to null instead of failing. The last
     * argument only names the property in lookup errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "authorId")

    /**
     * Shared by avatarUid, chatRoomName and description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatarUid")

    /**
     * Shared by chatRoomId and sessionId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "chatRoomId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "groupChat")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Int::class.javaObjectType), emptySet(), "recipientList")

    @Volatile
    private var constructorRef: Constructor<EditChatRoomRequest>? = null

    override fun fromJson(reader: JsonReader): EditChatRoomRequest {
        var authorId: Int? = null
        var avatarUid: String? = null
        var chatRoomId: Long? = null
        var chatRoomName: String? = null
        var description: String? = null
        var groupChat: Boolean? = null
        var recipientList: List<Int>? = null
        var sessionId: Long? = null
        // Starts with all bits set, and each key read clears its bit. A bit still set later means
        // that parameter was absent and takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    authorId = this.nullableIntAdapter.fromJson(reader)
                    // 1 xor 0.inv() equals 1.inv(), so this clears bit 0. An explicit JSON null
                    // still clears it. A repeated key is read again, and its last value wins.
                    mask0 = mask0 and (1 xor 0.inv())
                }
                1 -> {
                    avatarUid = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2 xor 0.inv())
                }
                2 -> {
                    chatRoomId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (4 xor 0.inv())
                }
                3 -> {
                    chatRoomName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8 xor 0.inv())
                }
                4 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16 xor 0.inv())
                }
                5 -> {
                    groupChat = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (32 xor 0.inv())
                }
                6 -> {
                    recipientList = this.nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and (64 xor 0.inv())
                }
                7 -> {
                    sessionId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (128 xor 0.inv())
                }
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so the name
                    // is skipped first and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with the low eight bits cleared, meaning all eight keys were present and no
        // defaults are needed.
        return if (mask0 == -256) {
            EditChatRoomRequest(authorId, avatarUid, chatRoomId, chatRoomName, description,
                groupChat, recipientList, sessionId)
        } else {
            // For example, JSON with only authorId and sessionId clears bits 0 and 7, giving mask0
            // -130. Bits 1 to 6 stay set, so the Kotlin defaults constructor uses the defaults
            // (null) for those six parameters. That constructor takes the values, the mask and a
            // marker.
            val localConstructor: Constructor<EditChatRoomRequest> = this.constructorRef ?:
            EditChatRoomRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::
                    class.java, Long::class.javaObjectType, String::class.java, String::class.java,
                Boolean::class.javaObjectType, List::class.java, Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The trailing null fills the marker parameter, which only serves to select this
            // constructor signature.
            localConstructor.newInstance(
                authorId,
                avatarUid,
                chatRoomId,
                chatRoomName,
                description,
                groupChat,
                recipientList,
                sessionId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EditChatRoomRequest?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nulls included. Whether a null pair appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("authorId")
        this.nullableIntAdapter.toJson(writer, value_.authorId)
        writer.name("avatarUid")
        this.nullableStringAdapter.toJson(writer, value_.avatarUid)
        writer.name("chatRoomId")
        this.nullableLongAdapter.toJson(writer, value_.chatRoomId)
        writer.name("chatRoomName")
        this.nullableStringAdapter.toJson(writer, value_.chatRoomName)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("groupChat")
        this.nullableBooleanAdapter.toJson(writer, value_.groupChat)
        writer.name("recipientList")
        this.nullableListOfIntAdapter.toJson(writer, value_.recipientList)
        writer.name("sessionId")
        this.nullableLongAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EditChatRoomRequest)"
    }
}
