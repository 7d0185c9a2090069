/*
 * Converts an Order to and from a JSON object. fromJson reads the six known keys through nested
 * adapters, records in a bitmask which keys appeared, and then builds the Order either directly or
 * through a constructor, looked up by reflection, that fills unread parameters with their
 * defaults. toJson writes the same six keys in a fixed order. The nested adapters are obtained
 * once from the supplied Moshi when the adapter is built, and the reflective constructor handle is
 * cached after its first use.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderJsonAdapter(moshi: Moshi) : JsonAdapter<Order>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson (0 is ascending, through 5, which is property); reordering one without the other
     * sends values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ascending", "descending", "direction", "ignoreCase", "nullHandling",
            "property")

    /**
     * A single Boolean adapter serves ascending, descending and ignoreCase.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "ascending")

    private val nullableDirectionEnumAdapter:
            JsonAdapter<Order.DirectionEnum?> = moshi.adapter(Order.DirectionEnum::class.java, emptySet(),
        "direction")

    private val nullableNullHandlingEnumAdapter:
            JsonAdapter<Order.NullHandlingEnum?> = moshi.adapter(Order.NullHandlingEnum::class.java,
        emptySet(), "nullHandling")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "property")

    /**
     * This stays null until the first object with a missing key arrives. It is volatile so other
     * threads see the stored handle, and two threads racing on the first lookup just repeat the
     * same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<Order>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Order").append(')')
    }

    override fun fromJson(reader: JsonReader): Order {
        var ascending: Boolean? = null
        var descending: Boolean? = null
        var direction: Order.DirectionEnum? = null
        var ignoreCase: Boolean? = null
        var nullHandling: Order.NullHandlingEnum? = null
        var property: String? = null
        // The mask starts with all bits set, and each key that is read clears its own bit. A bit
        // still set afterwards marks a parameter that never appeared. An explicit JSON null also
        // clears the bit, so it counts as read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the later value overwrites the earlier one, and clearing an
                // already cleared bit changes nothing.
                0 -> {
                    ascending = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    descending = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002.inv()
                }
                2 -> {
                    direction = nullableDirectionEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000004.inv()
                }
                3 -> {
                    ignoreCase = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000008.inv()
                }
                4 -> {
                    nullHandling = nullableNullHandlingEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000010.inv()
                }
                5 -> {
                    property = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000020.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read: the primary constructor suffices
        return if (mask0 == 0xffffffc0.toInt()) {
            Order(
                ascending = ascending,
                descending = descending,
                direction = direction,
                ignoreCase = ignoreCase,
                nullHandling = nullHandling,
                property = property
            )
        } else {
            // Missing properties: use the synthetic constructor that applies the defaults
            val localConstructor: Constructor<Order> = this.constructorRef ?: Order::class.java.
                getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Order.DirectionEnum::class.java,
                Boolean::class.javaObjectType,
                Order.NullHandlingEnum::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 goes in as the Int parameter, telling the constructor which arguments to
            // replace with their defaults; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                ascending,
                descending,
                direction,
                ignoreCase,
                nullHandling,
                property,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Order?) {
        // A null Order is rejected here, so callers that need to write JSON null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ascending")
        nullableBooleanAdapter.toJson(writer, value_.ascending)
        writer.name("descending")
        nullableBooleanAdapter.toJson(writer, value_.descending)
        writer.name("direction")
        nullableDirectionEnumAdapter.toJson(writer, value_.direction)
        writer.name("ignoreCase")
        nullableBooleanAdapter.toJson(writer, value_.ignoreCase)
        writer.name("nullHandling")
        nullableNullHandlingEnumAdapter.toJson(writer, value_.nullHandling)
        writer.name("property")
        nullableStringAdapter.toJson(writer, value_.property)
        writer.endObject()
    }
}
