/*
 * Decodes a JSON object into ConfigRequestTargetTypes and encodes one back. fromJson passes
 * targetId to the Int adapter and the types array to a list adapter built from the enum adapter.
 * It holds both results in nullable locals until the object ends, then checks that both were seen.
 * toJson writes targetId and then the full types array.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfigRequestTargetTypesJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigRequestTargetTypes>() {

    /**
     * selectName returns 0 for targetId, 1 for types and -1 for any other key, following this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "targetId", "types")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "targetId")

    /**
     * Types.newParameterizedType builds the List<TypesEnum> type, so Moshi returns its collection
     * adapter. That adapter reads a JSON array and decodes each element with the TypesEnum enum
     * adapter.
     */
    private val listOfTypesEnumAdapter: JsonAdapter<List<ConfigRequestTargetTypes.TypesEnum>> = moshi.adapter(Types.newParameterizedType(List::class.java, ConfigRequestTargetTypes.TypesEnum::class.java), emptySet(), "types")

    override fun fromJson(reader: JsonReader): ConfigRequestTargetTypes {
        reader.beginObject()
        var targetId: Int? = null
        var types: List<ConfigRequestTargetTypes.TypesEnum>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader on the next key, even
                    // when the unknown value is a nested object or array.
                    reader.skipValue()
                }
                0 -> {
                    targetId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetId", "targetId", reader)
                }
                1 -> {
                    // A null types value throws at once. If the key repeats, only the last array
                    // is kept.
                    types = listOfTypesEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("types_", "types", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"types":[]} fails because targetId never appeared, while
        // {"targetId":1,"types":[]} gives an empty list.
        return ConfigRequestTargetTypes(
            targetId = targetId ?: throw Util.missingProperty("targetId", "targetId", reader),
            types = types ?: throw Util.missingProperty("types_", "types", reader)
        )}

    override fun toJson(writer: JsonWriter, value: ConfigRequestTargetTypes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("targetId")
        intAdapter.toJson(writer, value.targetId)
        writer.name("types")
        listOfTypesEnumAdapter.toJson(writer, value.types)
        writer.endObject()
    }

    /**
     * 46 is the exact length: 21 characters for the prefix, 24 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = StringBuilder(46).append("GeneratedJsonAdapter(").append("ConfigRequestTargetTypes").append(')').toString()
}
