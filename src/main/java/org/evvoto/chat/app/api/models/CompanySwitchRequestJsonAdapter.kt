/*
 * Converts CompanySwitchRequest to and from JSON. fromJson reads companyId through Moshi's
 * primitive int adapter, skips unknown keys and fails if the key is missing or null, because the
 * field has no default value. toJson writes that single key.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompanySwitchRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CompanySwitchRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("companyId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "companyId")

    override fun fromJson(reader: JsonReader): CompanySwitchRequest? {
        reader.beginObject()

        // Boxed so that null can mark a key that never appeared, which is checked after the loop
        // ends.
        var _companyId: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If companyId appears twice, the later value overwrites the earlier one.
                0 -> {
                    // A JSON null is rejected here, so the error names the null rather than
                    // reporting a missing key.
                    _companyId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("companyId", "companyId", reader)
                }
            }
        }

        reader.endObject()

        // Reached when the object had no companyId key, for example {} or an object with only
        // unknown keys.
        if (_companyId == null) {
            throw Util.missingProperty("companyId", "companyId", reader)
        }

        return CompanySwitchRequest(_companyId)
    }

    override fun toJson(writer: JsonWriter, value: CompanySwitchRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("companyId")
        intAdapter.toJson(writer, value.companyId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompanySwitchRequest)"
}
