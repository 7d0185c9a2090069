/*
 * Maps JSON objects to RoomBase and back. fromJson reads keys in any order into locals and records
 * in the bitmask mask0 which of the eight properties were present. If all were present, it calls
 * the normal constructor. Otherwise Kotlin's default-argument constructor, found by reflection
 * once and then cached, fills in the absent ones. toJson writes all eight names in declaration
 * order.
 */
package org.evvoto.chat.app.api.models

import java.lang.reflect.Constructor

class RoomBaseJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<RoomBase>() {

    @Volatile
    private var constructorRef: Constructor<RoomBase>? = null

    private val options = com.squareup.moshi.JsonReader.Options.of("active", "companyId", "created", "default", "description", "id", "logoUid", "name")

    /**
     * One adapter per value type is shared by every property of that type; for example, active and
     * default both use this one.
     */
    private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")
    private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "companyId")
    private val nullableLongAdapter: com.squareup.moshi.JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "created")
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): RoomBase {
        var active: Boolean? = null
        var companyId: Int? = null
        var created: Long? = null
        var default: Boolean? = null
        var description: String? = null
        var id: Int? = null
        var logoUid: String? = null
        var name: String? = null
        // All bits start set. Property n clears bit n (1 shl n) when its key is read, so bits
        // still set in the low eight mark the properties that take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null still clears the bit, so an explicit null counts as present and is
                // stored as null.
                0 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    companyId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    created = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    default = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    logoUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // All eight properties were read, so no defaults are needed
        if (mask0 == 0xffffff00.toInt()) {
            return RoomBase(active, companyId, created, default, description, id, logoUid, name)
        } else {
            // Example: reading only id and name gives mask0 = 0xffffff5f, which leaves bits 0-4
            // and 6 set, so those six properties take their defaults.
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter list is the eight property types plus an Int mask and the marker
                // type. It must match RoomBase's declared properties exactly, or
                // getDeclaredConstructor throws NoSuchMethodException.
                @Suppress("DEPRECATION")
                constructorRef = RoomBase::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, 
                    Int::class.javaObjectType, 
                    Long::class.javaObjectType, 
                    Boolean::class.javaObjectType, 
                    String::class.java, 
                    Int::class.javaObjectType, 
                    String::class.java, 
                    String::class.java, 
                    Int::class.javaPrimitiveType, 
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
    }
            // The trailing null fills the marker parameter; only mask0 decides which arguments are
            // replaced by defaults.
            return constructorRef.newInstance(
                active,
                companyId,
                created,
                default,
                description,
                id,
                logoUid,
                name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: RoomBase?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null property appears as JSON null or is left out depends on the writer's
        // serializeNulls setting.
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("companyId")
        nullableIntAdapter.toJson(writer, value_.companyId)
        writer.name("created")
        nullableLongAdapter.toJson(writer, value_.created)
        writer.name("default")
        nullableBooleanAdapter.toJson(writer, value_.default)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("logoUid")
        nullableStringAdapter.toJson(writer, value_.logoUid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("RoomBase").append(')') }
}
