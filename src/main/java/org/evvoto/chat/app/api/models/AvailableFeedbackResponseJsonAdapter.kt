package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvailableFeedbackResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvailableFeedbackResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "feedbacks"
    )

    /**
     * The element adapter is resolved for FeedbacksEnum, so every list entry must be one of the
     * enum's names.
     */
    private val nullableListOfFeedbacksEnumAdapter:
            JsonAdapter<List<AvailableFeedbackResponse.FeedbacksEnum>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AvailableFeedbackResponse.FeedbacksEnum::class.java), emptySet(), "feedbacks")

    @Volatile
    private var constructorRef: Constructor<AvailableFeedbackResponse>? = null

    override fun fromJson(reader: JsonReader): AvailableFeedbackResponse {
        var feedbacks: List<AvailableFeedbackResponse.FeedbacksEnum>? = null
        // All bits start set, and bit 0 (value 1) stays set only while "feedbacks" is absent.
        // Clearing it gives -1 and -2, which is -2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is stored as null and still clears the bit, so it takes the
                    // plain-constructor path. An absent key takes the defaults path, which also
                    // ends in null.
                    feedbacks = nullableListOfFeedbacksEnumAdapter.fromJson(reader)
                    // $mask is a 32-bit int, where each bit represents one parameter with a default
                    // value. A set bit means the parameter with that position is missing and needs to
                    // be set to its default value. Here, the only default value is for the "feedbacks"
                    // parameter at position 0, so the mask is 1 << 0.
                    mask = mask and -2
                }
                -1 -> {
                    // Any other key is skipped with its value, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the key was seen, so the primary constructor receives the read value directly.
        return if (mask == -2) {
            AvailableFeedbackResponse(feedbacks)
        } else {
            // Looked up once and cached: the list, the int mask and the marker. A race between
            // threads only repeats the reflection lookup.
            val localConstructor = constructorRef ?: AvailableFeedbackResponse::class.java.getDeclaredConstructor(List::class.java,  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Call the synthetic constructor with positional arguments and the default
            val localResult = localConstructor.newInstance(feedbacks, mask, null)
            localResult
        }
    }

    override fun toJson(writer: JsonWriter, value: AvailableFeedbackResponse?) {
        if (value == null) {
            // Null is rejected here. Wrap the adapter with nullSafe() for nullable use.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feedbacks")
        nullableListOfFeedbacksEnumAdapter.toJson(writer, value.feedbacks)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("AvailableFeedbackResponse").append(')')
        }
    }
}
