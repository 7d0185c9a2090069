/*
 * Converts UserProfileDetailRequest to and from a JSON object holding one integer id, using the
 * Int adapter from the supplied Moshi instance.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserProfileDetailRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserProfileDetailRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    /**
     * Int::class.java is the primitive int class, so Moshi returns its built-in integer adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): UserProfileDetailRequest {
        reader.beginObject()
        var id: kotlin.Int? = null
        while (reader.hasNext()) {
            // Unknown names and their values are skipped. If id is repeated, the last value is
            // kept.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An object with no id throws here, because id has no default to fall back on.
        return UserProfileDetailRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader),
        )
    }

    /**
     * A null request throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: UserProfileDetailRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 46 equals the length of the label string passed with it.
     */
    override fun toString(): String = CommonHelpers.newStringWithCapacity(46, "GeneratedJsonAdapter(UserProfileDetailRequest)",
            "toString(...)")
}
