/*
 * Moshi adapter for RoomAuthorizationApi that delegates each field to the enum adapter for its
 * type. Both properties are required and have no defaults, so fromJson builds the object directly
 * with no bit mask or reflective constructor. It fails on a JSON null or a missing key.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RoomAuthorizationApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomAuthorizationApi>() {
    /**
     * A name's position gives its selectName result: 0 for group, 1 for role.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group",
            "role")

    private val groupEnumAdapter: JsonAdapter<RoomAuthorizationApi.GroupEnum> =
            moshi.adapter(RoomAuthorizationApi.GroupEnum::class.java, emptySet(), "group")

    private val roleEnumAdapter: JsonAdapter<RoomAuthorizationApi.RoleEnum> =
            moshi.adapter(RoomAuthorizationApi.RoleEnum::class.java, emptySet(), "role")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("RoomAuthorizationApi").append(')') }

    override fun fromJson(reader: JsonReader): RoomAuthorizationApi {
        var group: RoomAuthorizationApi.GroupEnum? = null
        var role: RoomAuthorizationApi.RoleEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key with JSON null is rejected immediately; a repeated key keeps
                    // the last value.
                    group = groupEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group",
                            "group", reader)
                }
                1 -> {
                    role = roleEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role",
                            "role", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the value of an unmatched key, so extra fields in the payload are
                    // ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after the object closes, group first, so an object lacking
        // both reports group.
        return RoomAuthorizationApi(
            group = group ?: throw Util.missingProperty("group", "group", reader),
            role = role ?: throw Util.missingProperty("role", "role", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RoomAuthorizationApi?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("group")
        groupEnumAdapter.toJson(writer, value.group)
        writer.name("role")
        roleEnumAdapter.toJson(writer, value.role)
        writer.endObject()
    }
}
