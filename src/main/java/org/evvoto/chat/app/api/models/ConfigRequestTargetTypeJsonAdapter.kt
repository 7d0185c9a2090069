/*
 * Decodes a JSON object into ConfigRequestTargetType and encodes one back. fromJson reads the keys
 * in whatever order they arrive and passes each known key to the adapter for its field. It keeps
 * the results in nullable locals until the object closes, and only then checks both and builds the
 * instance. toJson always writes targetId first and type second.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigRequestTargetTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigRequestTargetType>() {

    /**
     * The order here fixes what selectName returns: 0 for targetId, 1 for type, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "targetId", "type")

    /**
     * Moshi's Int adapter fails on a number that has a fraction or lies outside the Int range.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "targetId")

    private val typeEnumAdapter: JsonAdapter<ConfigRequestTargetType.TypeEnum> = moshi.adapter(ConfigRequestTargetType.TypeEnum::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): ConfigRequestTargetType {
        reader.beginObject()
        var targetId: Int? = null
        var type: ConfigRequestTargetType.TypeEnum? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws at once. If the key repeats, the later value replaces the
                    // earlier one.
                    targetId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetId", "targetId", reader)
                }
                1 -> {
                    type = typeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so building throws a missing-property
        // error. For example, {"targetId":5} fails on type.
        return ConfigRequestTargetType(
            targetId = targetId ?: throw Util.missingProperty("targetId", "targetId", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )}

    override fun toJson(writer: JsonWriter, value: ConfigRequestTargetType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("targetId")
        intAdapter.toJson(writer, value.targetId)
        writer.name("type")
        typeEnumAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length: 21 characters for the prefix, 23 for the class name and 1
     * for the bracket.
     */
    override fun toString(): String = StringBuilder(45).append("GeneratedJsonAdapter(").append("ConfigRequestTargetType").append(')').toString()
}
