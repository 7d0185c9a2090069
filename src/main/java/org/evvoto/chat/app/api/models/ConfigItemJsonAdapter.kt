/*
 * Converts ConfigItem to and from JSON. fromJson matches each key by its index in options, reads
 * it with a shared nullable Int or String adapter and clears one mask bit for each key it sees;
 * unknown keys are skipped. After the object ends, the mask decides between the direct constructor
 * and the cached default-arguments constructor. toJson writes the four keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigItemJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigItem>() {

    /**
     * The index order here sets the when branches below: 0 targetId, 1 type, 2 userId, 3 value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("targetId", "type", "userId", "value")

    @Volatile
    private var constructorRef: Constructor<ConfigItem>? = null

    /**
     * Shared by targetId and userId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "targetId")

    /**
     * Shared by type and value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): ConfigItem? {
        reader.beginObject()

        var _targetId: Int? = null
        var _type: String? = null
        var _userId: Int? = null
        var _value: String? = null
        // All bits start set, and each key that is read clears its bit, so the low four bits that
        // stay set mark the absent properties.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    _targetId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    _type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    _userId = nullableIntAdapter.fromJson(reader)
                    // Bit 2 (value 4) marks userId as read; a JSON null still counts as read and
                    // leaves the field null.
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    _value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }

        reader.endObject()

        // -16 is -1 with bits 0 to 3 cleared, which is reached only when all four keys appeared,
        // so every argument is known.
        if (mask0 == -16) {
            return ConfigItem(_targetId, _type, _userId, _value)
        } else {
            // For example, with only type and value present the mask is -1 - 2 - 8 = -11, so bits
            // 0 and 2 stay set and the default-arguments constructor uses null for targetId and
            // userId.
            var local = constructorRef
            if (local == null) {
                @Suppress("UNCHECKED_CAST")
                local = ConfigItem::class.java.getDeclaredConstructor(
                    java.lang.Integer::class.java,
                    String::class.java,
                    java.lang.Integer::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Cached after the first reflective lookup, so later partial objects skip
                // getDeclaredConstructor.
                constructorRef = local
            }

            return local.newInstance(_targetId, _type, _userId, _value, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ConfigItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // How null values are emitted here depends on the writer's serializeNulls setting.
        writer.name("targetId")
        nullableIntAdapter.toJson(writer, value.targetId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("userId")
        nullableIntAdapter.toJson(writer, value.userId)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfigItem)"
}
