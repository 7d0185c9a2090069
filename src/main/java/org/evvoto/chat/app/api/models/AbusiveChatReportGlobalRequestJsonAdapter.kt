/*
 * Converts AbusiveChatReportGlobalRequest to and from JSON with Moshi, handing each field to a
 * child adapter resolved once in the constructor. fromJson walks the object's keys and keeps
 * values in locals, clearing a bit in mask0 for each optional key it meets. If both optional keys
 * appeared, it calls the primary constructor; otherwise it uses Kotlin's synthetic defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes all five keys in a
 * fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AbusiveChatReportGlobalRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AbusiveChatReportGlobalRequest>() {

    /**
     * Key order sets the indices selectName returns, from 0 for chatId to 4 for
     * selectedChatParticipantIds, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chatId",
        "messages",
        "reason",
        "encrypted",
        "selectedChatParticipantIds")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "chatId")
    private val listOfReportingMessageAdapter: JsonAdapter<List<ReportingMessage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReportingMessage::class.java), emptySet(),
        "messages")
    private val reasonEnumAdapter: JsonAdapter<AbusiveChatReportGlobalRequest.ReasonEnum> =
        moshi.adapter(AbusiveChatReportGlobalRequest.ReasonEnum::class.java, emptySet(), "reason")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "encrypted")
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
        "selectedChatParticipantIds")


    @Volatile
    private var constructorRef: Constructor<AbusiveChatReportGlobalRequest>? = null

    override fun fromJson(reader: JsonReader): AbusiveChatReportGlobalRequest {
        reader.beginObject()

        var chatId: Long? = null
        var messages: List<ReportingMessage>? = null
        var reason: AbusiveChatReportGlobalRequest.ReasonEnum? = null
        var encrypted: Boolean? = null
        var selectedChatParticipantIds: List<Int>? = null
        // Starts with all bits set, meaning every parameter takes its default. Bit 3 (0x8) stands
        // for encrypted and bit 4 (0x10) for selectedChatParticipantIds; each is cleared when its
        // key appears.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key given as JSON null throws here; a key that never appears is
                // caught after endObject by missingProperty. A repeated key overwrites the earlier
                // value.
                0 -> chatId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId",
                    "chatId", reader)
                1 -> messages = listOfReportingMessageAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("messages", "messages", reader)
                2 -> reason = reasonEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
                    "reason", reader)
                // An explicit null for encrypted still clears its bit, so the property counts as
                // given rather than defaulted.
                3 -> {
                    encrypted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    selectedChatParticipantIds = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // -25 is -1 with bits 3 and 4 cleared (-1 - 8 - 16).
        if (mask0 == -25) {
            // Both optional properties were read, so the primary constructor can be used directly
            return AbusiveChatReportGlobalRequest(
                chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
                messages = messages ?: throw Util.missingProperty("messages",
                    "messages", reader),
                reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
                encrypted = encrypted,
                selectedChatParticipantIds = selectedChatParticipantIds
            )
        }
        val localConstructorRef = constructorRef
        return if (localConstructorRef == null) {
            // The types mirror the synthetic constructor: the five properties, then the Int mask
            // and the DefaultConstructorMarker.
            val constructorParams = arrayOf<Class<*>?>(Long::class.javaPrimitiveType, 
                List::class.java, AbusiveChatReportGlobalRequest.ReasonEnum::class.java,
                Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Example: if encrypted is present and selectedChatParticipantIds is absent, mask0 is
            // -9. Bit 4 stays set, so the constructor gives that property its default of null.
            // Required-field checks run after the lookup is cached.
            AbusiveChatReportGlobalRequest::class.java.getDeclaredConstructor(*constructorParams).also {
                constructorRef = it
            }.newInstance(
                    chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
                    messages ?: throw Util.missingProperty("messages",
                        "messages", reader),
                    reason ?: throw Util.missingProperty("reason", "reason", reader),
                    encrypted,
                    selectedChatParticipantIds,
                    mask0,
                    null
                )
        } else {
            localConstructorRef.newInstance(
                chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
                    messages ?: throw Util.missingProperty("messages",
                        "messages", reader),
                    reason ?: throw Util.missingProperty("reason", "reason", reader),
                    encrypted,
                    selectedChatParticipantIds,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AbusiveChatReportGlobalRequest?) {
        // Callers that need to write JSON null must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("chatId")
        longAdapter.toJson(writer, value_.chatId)
        writer.name("messages")
        listOfReportingMessageAdapter.toJson(writer, value_.messages)
        writer.name("reason")
        reasonEnumAdapter.toJson(writer, value_.reason)
        // Optional keys are always named; whether a null value is written or the pair is dropped
        // depends on the writer's serializeNulls setting.
        writer.name("encrypted")
        nullableBooleanAdapter.toJson(writer, value_.encrypted)
        writer.name("selectedChatParticipantIds")
        nullableListOfIntAdapter.toJson(writer, value_.selectedChatParticipantIds)
        writer.endObject()
    }

    /**
     * 52 is the exact length of GeneratedJsonAdapter(AbusiveChatReportGlobalRequest): 21 + 30 + 1
     * characters.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AbusiveChatReportGlobalRequest")
        append(')')
    }
}
