/*
 * Converts RoomMemberChangeRoleRequest to and from JSON with Moshi. fromJson fills two nullable
 * locals while scanning the object, then requires both before constructing the request; toJson
 * writes roomId, then users.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RoomMemberChangeRoleRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RoomMemberChangeRoleRequest>() {
    /**
     * Indexes 0 and 1 from selectName map to roomId and users in the when below; reordering these
     * names requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("roomId", "users")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "roomId")
    private val listOfUserRoleWrapperAdapter: JsonAdapter<List<UserRoleWrapper>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, UserRoleWrapper::class.java),
            emptySet(),
            "users")

    override fun fromJson(reader: JsonReader): RoomMemberChangeRoleRequest {
        var roomId: Int? = null
        var users: List<UserRoleWrapper>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result from an adapter here throws unexpectedNull at once, so a
                    // present null never reaches the missing-property checks.
                    roomId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId", reader)
                }
                1 -> {
                    users = listOfUserRoleWrapperAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "users",
                        reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so when both names are absent the error reports
        // roomId, not users.
        return RoomMemberChangeRoleRequest(
            roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
            users = users ?: throw Util.missingProperty("users", "users", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoomMemberChangeRoleRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roomId")
        intAdapter.toJson(writer, value_.roomId)
        writer.name("users")
        listOfUserRoleWrapperAdapter.toJson(writer, value_.users)
        writer.endObject()
    }

    /**
     * 49 is the exact output length: 21 prefix characters, 27 for the type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("RoomMemberChangeRoleRequest").append(')')
    }
}
