/*
 * Turns a JSON object with one required integer "roomId" into a GetRoomPermissionsRequest and
 * back. fromJson looks names up in the options table, keeps the last roomId it sees, skips any
 * other field, and fails if roomId is null or absent. toJson writes the one field.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetRoomPermissionsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetRoomPermissionsRequest>() {
    /**
     * Name table for selectName. Index 0 is "roomId", and any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("roomId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "roomId")

    override fun fromJson(reader: JsonReader): GetRoomPermissionsRequest {
        var roomId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, and a repeated key overwrites the earlier value.
                0 -> roomId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("roomId", "roomId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the object closes, so a missing key is reported here rather than
        // inside the loop.
        return GetRoomPermissionsRequest(
            roomId ?: throw Util.missingProperty("roomId", "roomId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetRoomPermissionsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("roomId")
        intAdapter.toJson(writer, value.roomId)
        writer.endObject()
    }


    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("GetRoomPermissionsRequest").append(')')
        }
    }
}
