/*
 * Turns a JSON object into a RoomDetailBasicResponse and back, using Moshi. Reading walks the
 * object's names once, matches each against a fixed name table, parses the value with a per-type
 * adapter and records that the name was seen in a bitmask. If all thirteen names appeared, the
 * data class's ordinary constructor builds the result. Otherwise a reflected Kotlin
 * default-argument constructor receives the mask, so absent properties take their declared
 * defaults; that constructor is cached in a field after the first lookup. Writing emits all
 * thirteen names in a fixed order through the same adapters.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomDetailBasicResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RoomDetailBasicResponse>() {
    @Volatile
    private var constructorRef: Constructor<RoomDetailBasicResponse>? = null

    /**
     * The position of a name in this list is the index selectName returns, so it must line up with
     * the when branches and mask bits in fromJson: index n clears bit 1 shl n, e.g. "memberCount"
     * at index 8 clears 0x100.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "active",
        "author",
        "companyId",
        "created",
        "default",
        "description",
        "id",
        "logoUid",
        "memberCount",
        "name",
        "permissions",
        "unreadCount",
        "upperedName"
    )
    /**
     * Each adapter is shared by every property of the same type, e.g. this one reads both active
     * and default; its name argument names only the first property that uses it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")
    private val nullableSimpleUserResponseAdapter: JsonAdapter<SimpleUserResponse?> = moshi.adapter(SimpleUserResponse::class.java, emptySet(), "author")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "companyId")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "created")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "permissions")

    override fun fromJson(reader: JsonReader): RoomDetailBasicResponse {
        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON.
        var _mask0 = -1
        // Locals start as null. A property read as JSON null also stays null, but unlike an absent
        // one it clears its mask bit, so its default is not applied.
        var active: Boolean? = null
        var author: SimpleUserResponse? = null
        var companyId: Int? = null
        var created: Long? = null
        var default: Boolean? = null
        var description: String? = null
        var id: Int? = null
        var logoUid: String? = null
        var memberCount: Long? = null
        var name: String? = null
        var permissions: List<String?>? = null
        var unreadCount: Long? = null
        var upperedName: String? = null
        // A name that appears twice keeps its last value; its bit is simply cleared again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    author = nullableSimpleUserResponseAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
                2 -> {
                    companyId = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x4.inv()
                }
                3 -> {
                    created = nullableLongAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x8.inv()
                }
                4 -> {
                    default = nullableBooleanAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x10.inv()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x20.inv()
                }
                6 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x40.inv()
                }
                7 -> {
                    logoUid = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x80.inv()
                }
                8 -> {
                    memberCount = nullableLongAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x100.inv()
                }
                9 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x200.inv()
                }
                10 -> {
                    permissions = nullableListOfStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x400.inv()
                }
                11 -> {
                    unreadCount = nullableLongAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x800.inv()
                }
                12 -> {
                    upperedName = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1000.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name is skipped
                    // explicitly before its value, which lets unknown fields of any shape pass
                    // through.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 is -1 with the low 13 bits cleared, meaning every property was seen. Missing
        // only id would leave 0xffffe040, which sends the call to the reflective path.
        return if (_mask0 == 0xffffe000.toInt()) {
            RoomDetailBasicResponse(
                active = active,
                author = author,
                companyId = companyId,
                created = created,
                default = default,
                description = description,
                id = id,
                logoUid = logoUid,
                memberCount = memberCount,
                name = name,
                permissions = permissions,
                unreadCount = unreadCount,
                upperedName = upperedName
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor.
            val constructor: Constructor<RoomDetailBasicResponse> =
                this.constructorRef ?:
                    RoomDetailBasicResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                        SimpleUserResponse::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
                        Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                        String::class.java, Long::class.javaObjectType, String::class.java,
                        List::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // newInstance passes the values in declaration order, then the mask, whose set bits
            // tell the constructor which arguments to replace with defaults, then null for the
            // marker parameter. The types looked up above must match that constructor exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            constructor.newInstance(
                active,
                author,
                companyId,
                created,
                default,
                description,
                id,
                logoUid,
                memberCount,
                name,
                permissions,
                unreadCount,
                upperedName,
                _mask0,
                null)
        }
    }

    /**
     * Throws instead of writing null; callers that need null support use nullSafe(). Every
     * property is written in the same order as the name table, and whether a null one leaves its
     * name in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RoomDetailBasicResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("author")
        nullableSimpleUserResponseAdapter.toJson(writer, value_.author)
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
        writer.name("memberCount")
        nullableLongAdapter.toJson(writer, value_.memberCount)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("permissions")
        nullableListOfStringAdapter.toJson(writer, value_.permissions)
        writer.name("unreadCount")
        nullableLongAdapter.toJson(writer, value_.unreadCount)
        writer.name("upperedName")
        nullableStringAdapter.toJson(writer, value_.upperedName)
        writer.endObject()
    }

    /**
     * Capacity 45 is exactly the length of the result: 21 characters of prefix, 23 of type name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RoomDetailBasicResponse").append(')')
    }
}
