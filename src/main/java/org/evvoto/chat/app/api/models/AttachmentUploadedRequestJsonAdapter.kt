/*
 * Converts AttachmentUploadedRequest to and from a JSON object, delegating each value to an
 * adapter obtained from the given Moshi. fromJson reads keys in any order into local nullables and
 * rejects a null or absent attachments, chatroomId or messageUId. It also clears a mask bit when
 * deviceId appears. The mask selects either the plain constructor or a reflective one that applies
 * deviceId's default, cached in constructorRef.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttachmentUploadedRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttachmentUploadedRequest>() {
    /**
     * selectName returns the index in this list, so the when branches 0 to 3 in fromJson must keep
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "attachments",
        "chatroomId",
        "messageUId",
        "deviceId"
    )

    private val listOfAttachmentRequestAdapter: JsonAdapter<List<AttachmentRequest>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentRequest::class.java),
            emptySet(), "attachments")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "chatroomId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "messageUId")

    /**
     * Only this adapter accepts a JSON null, so deviceId alone may parse as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "deviceId")

    /**
     * Set on the first parse that lacks deviceId; a race between threads only repeats the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AttachmentUploadedRequest>? = null

    override fun fromJson(reader: JsonReader): AttachmentUploadedRequest {
        var attachments: List<AttachmentRequest>? = null
        var chatroomId: Int? = null
        var messageUId: String? = null
        var deviceId: String? = null
        // Starts with every bit set, treating deviceId as absent until its key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here, separate from the
                // missing-property error raised after the loop.
                0 -> attachments = listOfAttachmentRequestAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("attachments", "attachments", reader)
                1 -> chatroomId = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("chatroomId", "chatroomId", reader)
                2 -> messageUId = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("messageUId", "messageUId", reader)
                3 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    // $mask is a 32-bit int, where each bit represents one parameter with a default
                    // value. A set bit means the parameter with that position is missing and needs to
                    // be set to its default value. Here, the only default value is for the "deviceId"
                    // parameter at position 3, so the mask is 1 << 3.
                    mask = mask and -9
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with all four keys present, deviceId null included, bit 3 is cleared, mask is
        // -9 and deviceId stays null; without the deviceId key, mask stays -1 and the else branch
        // applies the declared default.
        return if (mask == -9) {
            AttachmentUploadedRequest(
                attachments = attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
                chatroomId = chatroomId ?: throw Util.missingProperty("chatroomId", "chatroomId", reader),
                messageUId = messageUId ?: throw Util.missingProperty("messageUId", "messageUId", reader),
                deviceId = deviceId
            )
        } else {
            // The signature is the four properties, an Int mask and the marker type; the trailing
            // null passed below fills the marker slot.
            val localConstructor = constructorRef ?: AttachmentUploadedRequest::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Call the synthetic constructor with positional arguments and the default
            val localResult = localConstructor.newInstance(
                attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
                chatroomId ?: throw Util.missingProperty("chatroomId", "chatroomId", reader),
                messageUId ?: throw Util.missingProperty("messageUId", "messageUId", reader), deviceId, mask , null)
            localResult
        }
    }

    /**
     * A null value is refused; callers needing null support wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AttachmentUploadedRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attachments")
        listOfAttachmentRequestAdapter.toJson(writer, value.attachments)
        writer.name("chatroomId")
        intAdapter.toJson(writer, value.chatroomId)
        writer.name("messageUId")
        stringAdapter.toJson(writer, value.messageUId)
        // Whether a null deviceId appears in the output follows the writer's serializeNulls
        // setting.
        writer.name("deviceId")
        nullableStringAdapter.toJson(writer, value.deviceId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("AttachmentUploadedRequest").append(')')
        }
    }
}
