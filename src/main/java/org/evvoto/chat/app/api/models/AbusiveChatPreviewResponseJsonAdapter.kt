/*
 * Converts AbusiveChatPreviewResponse to and from JSON over five keys. Reading sends each known
 * key through a child adapter and clears one mask bit per key. It then builds the object directly,
 * or through the cached synthetic defaults constructor when a key was absent. Writing emits all
 * five keys in table order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AbusiveChatPreviewResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<AbusiveChatPreviewResponse>() {
    /**
     * Filled on the first read that lacks at least one key, then reused. It is volatile so other
     * threads see it once it is set.
     */
    @Volatile
    private var constructorRef: Constructor<AbusiveChatPreviewResponse>? = null
    /**
     * Position i here is the index selectName returns and picks the when branch that clears bit (1
     * shl i), so the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("abusiveReport",
            "abusiveStatus", "chat", "participants", "read")
    private val nullableAbusiveChatReportResponseAdapter:
            JsonAdapter<AbusiveChatReportResponse?> =
                    moshi.adapter(AbusiveChatReportResponse::class.java,
                            emptySet(),
                            "abusiveReport")

    private val nullableAbusiveStatusEnumAdapter:
            JsonAdapter<AbusiveChatPreviewResponse.AbusiveStatusEnum?> =
                    moshi.adapter(AbusiveChatPreviewResponse.AbusiveStatusEnum::class.java,
                            emptySet(),
                            "abusiveStatus")
    private val nullableChatResponseAdapter: JsonAdapter<ChatResponse?> =
            moshi.adapter(ChatResponse::class.java, emptySet(), "chat")
    private val nullableListOfFilteredUserResponseAdapter:
            JsonAdapter<List<FilteredUserResponse>?> =
                    moshi.adapter(Types.newParameterizedType(List::class.java,
                            FilteredUserResponse::class.java),
                            emptySet(),
                            "participants")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "read")

    /**
     * Keys may arrive in any order. An absent key leaves its local as null and its mask bit set,
     * and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): AbusiveChatPreviewResponse {
        var localConstructor: Constructor<AbusiveChatPreviewResponse>? = constructorRef
        var abusiveReport: AbusiveChatReportResponse? = null
        var abusiveStatus: AbusiveChatPreviewResponse.AbusiveStatusEnum? = null
        var chat: ChatResponse? = null
        var participants: List<FilteredUserResponse>? = null
        var read: Boolean? = null
        // Every bit starts set. An explicit JSON null also clears its bit, because the key counts
        // as present.
        var mask = -1
        reader.apply {
            beginObject()
            while (hasNext()) {
                when (this.selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // Consumes the whole value, nested objects included, so the next hasNext
                        // sees the following key.
                        skipValue()
                    }
                    0 -> {
                        abusiveReport = nullableAbusiveChatReportResponseAdapter.fromJson(this)
                        mask = mask and 1.inv()
                    }
                    1 -> {
                        abusiveStatus = nullableAbusiveStatusEnumAdapter.fromJson(this)
                        mask = mask and 2.inv()
                    }
                    2 -> {
                        chat = nullableChatResponseAdapter.fromJson(this)
                        mask = mask and 4.inv()
                    }
                    3 -> {
                        participants =
                            nullableListOfFilteredUserResponseAdapter.fromJson(this)
                        mask = mask and 8.inv()
                    }
                    4 -> {
                        read = nullableBooleanAdapter.fromJson(this)
                        mask = mask and 16.inv()
                    }
                }
            }
            endObject()
        }
        // 0xFFFFFFE0 has bits 0 to 4 cleared, meaning all five keys appeared. For a body holding
        // only "chat", just bit 2 clears, which leaves 0xFFFFFFFB and runs the reflective path.
        return if (mask == 0xFFFFFFE0.toInt()) {
            AbusiveChatPreviewResponse(abusiveReport = abusiveReport,
                    abusiveStatus = abusiveStatus,
                    chat = chat,
                    participants = participants,
                    read = read)
        } else {
            // The five property types in declaration order, then the int mask and the marker class
            // Kotlin appends to a constructor with default arguments. A mismatch makes the lookup
            // throw NoSuchMethodException.
            val constructor: Constructor<AbusiveChatPreviewResponse> = localConstructor ?:
            AbusiveChatPreviewResponse::class.java.getDeclaredConstructor(
                    AbusiveChatReportResponse::class.java,
                    AbusiveChatPreviewResponse.AbusiveStatusEnum::class.java,
                    ChatResponse::class.java,
                    List::class.java,
                    java.lang.Boolean::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // Set mask bits select the declared defaults, which are all null for this class, so a
            // missing key ends up null just as an explicit JSON null does. The final null fills
            // the marker slot.
            constructor.newInstance(
                    abusiveReport,
                    abusiveStatus,
                    chat,
                    participants,
                    read,
                    mask,
                    null)
        }
    }

    /**
     * Writes all five keys in options order through the child adapters used for reading, and
     * passes null property values to them unchanged. A null top-level value throws, so callers
     * holding a nullable value need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AbusiveChatPreviewResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            this.name("abusiveReport")
            nullableAbusiveChatReportResponseAdapter.toJson(this, value_.abusiveReport)
            this.name("abusiveStatus")
            nullableAbusiveStatusEnumAdapter.toJson(this, value_.abusiveStatus)
            this.name("chat")
            nullableChatResponseAdapter.toJson(this, value_.chat)
            this.name("participants")
            nullableListOfFilteredUserResponseAdapter.toJson(this, value_.participants)
            this.name("read")
            nullableBooleanAdapter.toJson(this, value_.read)
            endObject()
        }
    }

    /**
     * 48 is the exact length of the text built here.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AbusiveChatPreviewResponse").append(')')
    }
}
