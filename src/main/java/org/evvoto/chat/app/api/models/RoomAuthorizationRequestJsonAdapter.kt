/*
 * Turns a JSON object into a RoomAuthorizationRequest and back, handing each field to Moshi's enum
 * adapters. fromJson collects the fields in any order into local nullables and builds the object
 * only after the closing brace, so both keys must appear. toJson always writes group, then role.
 */
package org.evvoto.chat.app.api.models

class RoomAuthorizationRequestJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<RoomAuthorizationRequest>() {

    /**
     * The position of each name here is the case number that selectName returns, and -1 means the
     * key is not listed.
     */
    private val options = com.squareup.moshi.JsonReader.Options.of("group", "role")

    private val groupEnumAdapter: com.squareup.moshi.JsonAdapter<RoomAuthorizationRequest.GroupEnum> = moshi.adapter(RoomAuthorizationRequest.GroupEnum::class.java, emptySet(), "group")
    private val roleEnumAdapter: com.squareup.moshi.JsonAdapter<RoomAuthorizationRequest.RoleEnum> = moshi.adapter(RoomAuthorizationRequest.RoleEnum::class.java, emptySet(), "role")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): RoomAuthorizationRequest {
        var group: RoomAuthorizationRequest.GroupEnum? = null
        var role: RoomAuthorizationRequest.RoleEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    group = groupEnumAdapter.fromJson(reader)
                    // A literal JSON null is rejected here, separately from a key that never
                    // appears.
                    if (group == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("group", "group", reader)
                    }
                }
                1 -> {
                    role = roleEnumAdapter.fromJson(reader)
                    if (role == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("role", "role", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here; for example, {"group":"BB"} throws missingProperty
        // for role.
        val result = RoomAuthorizationRequest(
            group = group ?: throw com.squareup.moshi.internal.Util.missingProperty("group", "group", reader),

            role = role ?: throw com.squareup.moshi.internal.Util.missingProperty("role", "role", reader)
            
        )
        return result
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: RoomAuthorizationRequest?) {
        // Nullable values must go through nullSafe(), which writes JSON null itself instead of
        // calling this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group")
        groupEnumAdapter.toJson(writer, value_.group)
        writer.name("role")
        roleEnumAdapter.toJson(writer, value_.role)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("RoomAuthorizationRequest").append(')') }
}
