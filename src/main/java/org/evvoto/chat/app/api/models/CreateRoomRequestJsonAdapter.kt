/*
 * Converts CreateRoomRequest to and from JSON objects through Moshi. fromJson routes each known
 * key to a type adapter and records in a bit mask which optional keys were present. It then builds
 * the instance through the plain constructor, or, when an optional key was absent, through the
 * Kotlin default-argument constructor looked up by reflection and cached in constructorRef. toJson
 * writes all four keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateRoomRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateRoomRequest>() {

    /**
     * These indexes must match the when branches in fromJson: 0 is companyId, 1 is name, 2 is
     * description and 3 is logoId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "companyId", "name", "description", "logoId"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "companyId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<CreateRoomRequest>? = null

    override fun fromJson(reader: JsonReader): CreateRoomRequest {
        reader.beginObject()

        var companyId: Int? = null
        var name: String? = null
        var description: String? = null
        var logoId: String? = null
        // All bits start set. Reading description clears 4 and reading logoId clears 8, so when
        // both are present the mask is -1 minus 12, which is -13.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for a required key fails here, while a missing key fails later with
                // missingProperty; a repeated key overwrites the earlier value.
                0 -> companyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId", "companyId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> { description = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { logoId = nullableStringAdapter.fromJson(reader); mask = mask and 8.inv() }
            }
        }

        reader.endObject()

        if (mask == -13) {
            return CreateRoomRequest(
                companyId = companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description,
                logoId = logoId
            )
        }

        // With only description present, the mask is -5 and bit 3 is still set, so the synthetic
        // constructor, given the mask and a null marker, applies logoId's default of null.
        val ctor = constructorRef ?: CreateRoomRequest::class.java
            .getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        return ctor.newInstance(
            companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            description, logoId, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateRoomRequest?) {
        val t = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("companyId"); intAdapter.toJson(writer, t.companyId)
        writer.name("name"); stringAdapter.toJson(writer, t.name)
        writer.name("description"); nullableStringAdapter.toJson(writer, t.description)
        writer.name("logoId"); nullableStringAdapter.toJson(writer, t.logoId)
        writer.endObject()
    }

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(CreateRoomRequest)"
}
