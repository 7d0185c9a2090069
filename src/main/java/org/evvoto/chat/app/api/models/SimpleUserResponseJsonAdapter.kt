/*
 * Converts SimpleUserResponse to and from JSON through Moshi's streaming reader and writer. Four
 * delegate adapters, one per Kotlin type, are looked up once at construction, and the String
 * adapter serves avatarId, firstName and lastName. fromJson accepts the six keys in any order,
 * skips unknown ones and requires none of them, so a partial user object still parses. toJson
 * writes all six names in declaration order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SimpleUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleUserResponse>() {
    /**
     * selectName returns a position in this list, so "id" yields 3 and fills id. This order and
     * the branches in fromJson must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatarId", "deleted", "firstName", "id", "lastName", "locked")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatarId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleted")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * locked is decoded through a boxed Long adapter, unlike the Boolean deleted, so it expects a
     * JSON number.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "locked")

    override fun toString(): String = "GeneratedJsonAdapter(SimpleUserResponse)"

    override fun fromJson(reader: JsonReader): SimpleUserResponse {
        var avatarId: String? = null
        var deleted: Boolean? = null
        var firstName: String? = null
        var id: Int? = null
        var lastName: String? = null
        var locked: Long? = null
        reader.beginObject()
        // Keys may arrive in any order. A repeated key overwrites the earlier value, because each
        // branch reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> avatarId = nullableStringAdapter.fromJson(reader)
                1 -> deleted = nullableBooleanAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> id = nullableIntAdapter.fromJson(reader)
                4 -> lastName = nullableStringAdapter.fromJson(reader)
                5 -> locked = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields whose keys were absent stay null, since nothing here checks for presence.
        return SimpleUserResponse(
            avatarId = avatarId,
            deleted = deleted,
            firstName = firstName,
            id = id,
            lastName = lastName,
            locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, value_: SimpleUserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written in the same order as the options list, whether or not their
        // values are null.
        writer.beginObject()
        writer.name("avatarId")
        nullableStringAdapter.toJson(writer, value_.avatarId)
        writer.name("deleted")
        nullableBooleanAdapter.toJson(writer, value_.deleted)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("locked")
        nullableLongAdapter.toJson(writer, value_.locked)
        writer.endObject()
    }
}
