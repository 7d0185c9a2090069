/*
 * Reads and writes ImageMetadataRequest as a JSON object whose description, title and type are all
 * required. Values are collected into nullable locals and checked only after the object closes, so
 * key order does not matter. No bit mask is needed because the constructor has no defaults.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageMetadataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageMetadataRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("description", "title",
            "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")

    private val typeEnumAdapter: JsonAdapter<ImageMetadataRequest.TypeEnum> = moshi.adapter(ImageMetadataRequest.TypeEnum::class.java,
            emptySet(), "type")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ImageMetadataRequest").append(')') }

    override fun fromJson(reader: JsonReader): ImageMetadataRequest {
        var description: String? = null
        var title: String? = null
        var type: ImageMetadataRequest.TypeEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once with a JsonDataException
                // naming the property.
                0 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                1 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                2 -> type = typeEnumAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Keys other than the three are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object fails here through missingProperty. The checks run in the
        // order description, title, type, so only the first missing key is reported.
        return ImageMetadataRequest(
                description = description ?: throw Util.missingProperty("description", "description", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageMetadataRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        typeEnumAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
