/*
 * Converts UnblockUserRoomRequest to and from a JSON object holding roomId and userId, both read
 * and written through one nullable Int adapter. Keys are matched by their index in options,
 * unknown keys are skipped, and a missing or JSON-null key leaves its field null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnblockUserRoomRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UnblockUserRoomRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("roomId", "userId")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "roomId")

    override fun toString(): String = "GeneratedJsonAdapter(UnblockUserRoomRequest)"

    override fun fromJson(reader: JsonReader): UnblockUserRoomRequest {
        var roomId: Int? = null
        var userId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is roomId and 1 is userId, as listed in options; for {"userId":7,"x":1} the
            // result has userId 7 and roomId null, and x is skipped.
            when (reader.selectName(options)) {
                0 -> roomId = nullableIntAdapter.fromJson(reader)
                1 -> userId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnblockUserRoomRequest(
            roomId = roomId,
            userId = userId
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnblockUserRoomRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written on every call in the same order, and a null value is passed on to
        // the Int adapter rather than dropped here.
        writer.beginObject()
        writer.name("roomId")
        nullableIntAdapter.toJson(writer, value_.roomId)
        writer.name("userId")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
