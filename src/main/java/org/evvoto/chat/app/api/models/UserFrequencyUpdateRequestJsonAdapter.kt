/*
 * Converts UserFrequencyUpdateRequest to and from a JSON object with a single frequency field. The
 * enum value itself is handled by the adapter that Moshi supplies for FrequencyEnum.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserFrequencyUpdateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserFrequencyUpdateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("frequency")

    private val frequencyEnumAdapter: JsonAdapter<UserFrequencyUpdateRequest.FrequencyEnum> =
            moshi.adapter(UserFrequencyUpdateRequest.FrequencyEnum::class.java, emptySet(), "frequency")

    override fun fromJson(reader: JsonReader): UserFrequencyUpdateRequest {
        reader.beginObject()
        var frequency: UserFrequencyUpdateRequest.FrequencyEnum? = null
        while (reader.hasNext()) {
            // Unknown names are skipped. If frequency occurs more than once, the last value is
            // kept.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    frequency = frequencyEnumAdapter.fromJson(reader)
                    if (frequency == null) {
                        // A frequency given as JSON null fails here, while a missing frequency
                        // fails only at construction below, so the two cases raise different
                        // errors.
                        throw Util.unexpectedNull("frequency", "frequency", reader)
                    }
                }
            }
        }
        reader.endObject()
        // No default-argument path is needed because the only property has no default.
        return UserFrequencyUpdateRequest(
                frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        )
    }

    /**
     * A null request throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: UserFrequencyUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequency")
        frequencyEnumAdapter.toJson(writer, value_.frequency)
        writer.endObject()
    }

    /**
     * 48 equals the length of the label string passed with it.
     */
    override fun toString(): String = CommonHelpers.newStringWithCapacity(48, "GeneratedJsonAdapter(UserFrequencyUpdateRequest)", "toString(...)")
}
