/*
 * Reads and writes UserProfileRequest as a JSON object whose one required key is requestedUserId.
 * fromJson keeps the last requestedUserId value and skips every other key, then throws if the key
 * was absent or held null. toJson writes the single key back.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserProfileRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("requestedUserId")
    /**
     * Uses the primitive int adapter because requestedUserId has no default and cannot be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "requestedUserId")

    public override fun fromJson(reader: JsonReader): UserProfileRequest {
        var requestedUserId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws the JsonDataException built by Util.unexpectedNull instead of
                // leaving the variable null. A repeated key keeps the last value.
                0 -> requestedUserId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestedUserId", "requestedUserId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is the other failure. With no default to fall back on, missingProperty's
        // exception is thrown and no object is built.
        return UserProfileRequest(
            requestedUserId = requestedUserId ?: throw Util.missingProperty("requestedUserId", "requestedUserId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UserProfileRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestedUserId")
        intAdapter.toJson(writer, value_.requestedUserId)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(UserProfileRequest)"
}
