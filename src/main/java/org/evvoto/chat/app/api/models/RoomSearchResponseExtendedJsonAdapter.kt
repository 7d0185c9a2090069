/*
 * Turns JSON objects into RoomSearchResponseExtended and back again, with one Moshi delegate
 * adapter for each property type. Reading fills local variables key by key and records in a
 * bitmask which of the fourteen keys it saw. It then calls the plain constructor or Kotlin's
 * synthetic default-argument constructor, found by reflection and cached. Writing always emits the
 * fourteen keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi creates this adapter with a Moshi instance, and the constructor looks up every delegate
 * adapter right away.
 */
public class RoomSearchResponseExtendedJsonAdapter(moshi: Moshi) :
    JsonAdapter<RoomSearchResponseExtended>() {
    /**
     * The order of this list fixes the index that selectName returns, and so the when branch and
     * bit that each key uses. Reordering it means changing those branches and masks to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "active",
        "author",
        "companyId",
        "companyName",
        "created",
        "default",
        "description",
        "id",
        "logoUid",
        "memberCount",
        "name",
        "permissions",
        "unreadCount",
        "upperedName")

    /**
     * Uses the boxed Boolean type so JSON null reads as null. The same instance serves both
     * "active" and "default".
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "active")

    private val nullableSimpleUserResponseAdapter: JsonAdapter<SimpleUserResponse?> =
        moshi.adapter(SimpleUserResponse::class.java, emptySet(), "author")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "companyId")

    /**
     * One shared delegate reads and writes all five String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "companyName")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "created")

    /**
     * Builds the parameterized type List<String>, so each list element is read by Moshi's String
     * handling.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "permissions")

    /**
     * Caches the reflective constructor after its first lookup. If two threads read concurrently
     * before it is set, each may look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RoomSearchResponseExtended>? = null

    /**
     * Expects the reader to be at the start of an object. Keys may arrive in any order, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): RoomSearchResponseExtended {
        reader.beginObject()
        var active: Boolean? = null
        var author: SimpleUserResponse? = null
        var companyId: Int? = null
        var companyName: String? = null
        var created: Long? = null
        var default: Boolean? = null
        var description: String? = null
        var id: Int? = null
        var logoUid: String? = null
        var memberCount: Long? = null
        var name: String? = null
        var permissions: List<String>? = null
        var unreadCount: Long? = null
        var upperedName: String? = null
        // Starts with every bit set. Reading key i clears bit i, even when the JSON value is null,
        // so a set bit means "key absent, use the default".
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options have their names and values skipped, so unknown
                    // fields are ignored without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    // Each branch clears only its own bit. For example, key index 7 ("id") uses
                    // 0xffffff7f, which clears bit 7.
                    mask0 = mask0 and 0xfffffffeu.toInt()
                }
                1 -> {
                    author = nullableSimpleUserResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffdu.toInt()
                }
                2 -> {
                    companyId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffbu.toInt()
                }
                3 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7u.toInt()
                }
                4 -> {
                    created = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffefu.toInt()
                }
                5 -> {
                    default = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdfu.toInt()
                }
                6 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbfu.toInt()
                }
                7 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7fu.toInt()
                }
                8 -> {
                    logoUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeffu.toInt()
                }
                9 -> {
                    memberCount = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdffu.toInt()
                }
                10 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbffu.toInt()
                }
                11 -> {
                    permissions = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ffu.toInt()
                }
                12 -> {
                    unreadCount = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefffu.toInt()
                }
                13 -> {
                    upperedName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfffu.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Equals 0xffffc000 only when all fourteen low bits are cleared, meaning every key was
        // present. Then the normal constructor runs with no reflection.
        return if (mask0 == 0xffffc000u.toInt()) {
            RoomSearchResponseExtended(
                active = active,
                author = author,
                companyId = companyId,
                companyName = companyName,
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
            // Looks up the synthetic constructor: the fourteen property types, then an int for the
            // default mask, then a marker parameter.
            val localConstructor = this.constructorRef ?: RoomSearchResponseExtended::class.java
                .getDeclaredConstructor(Boolean::class.javaObjectType,
                    SimpleUserResponse::class.java, Int::class.javaObjectType, String::class.java,
                    Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                    String::class.java, List::class.java, Long::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Passes mask0 so Kotlin applies defaults for set bits. For example, a payload with
            // only "id" and "name" leaves bits 7 and 10 cleared, so the other twelve properties
            // take their null defaults. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                active,
                author,
                companyId,
                companyName,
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
                mask0,
                null)
        }
    }

    /**
     * Requires a non-null value. Callers that need null support wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RoomSearchResponseExtended?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in options order, including properties that are null. Whether a null
        // shows up as JSON null or is left out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("author")
        nullableSimpleUserResponseAdapter.toJson(writer, value_.author)
        writer.name("companyId")
        nullableIntAdapter.toJson(writer, value_.companyId)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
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
     * Names the adapter for debugging output, and the builder's initial capacity is 48 characters.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RoomSearchResponseExtended").append(')')
    }
}
