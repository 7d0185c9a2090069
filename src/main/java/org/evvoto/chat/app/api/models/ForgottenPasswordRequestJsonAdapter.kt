/*
 * Converts ForgottenPasswordRequest to and from a JSON object with a single "email" key by
 * delegating the string value to Moshi's String adapter. Reading collects the field while skipping
 * unknown keys, then builds the object; writing always emits exactly that one key.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgottenPasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForgottenPasswordRequest>() {

    /**
     * Key list matched by selectName; the index returned (0 for "email") picks the branch in
     * fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "email")

    override fun fromJson(reader: JsonReader): ForgottenPasswordRequest {
        var email: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "email" fails here, at the key itself, rather than being treated
                // as absent.
                0 -> email = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("email", "email", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reaching this with email still null means the key never appeared, which is reported as a
        // missing property rather than an unexpected null.
        return ForgottenPasswordRequest(
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    /**
     * Null input is rejected; callers wanting null output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ForgottenPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact length of the result: 21 for the prefix, 24 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ForgottenPasswordRequest").append(')') }
}
