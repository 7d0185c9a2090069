/*
 * Converts RoomCreateRequest to and from a JSON object with Moshi. The init block gets one adapter
 * per field type from the Moshi instance. fromJson matches each name against options, hands the
 * value to the matching adapter, and records in a bit mask which optional fields were present.
 * After the object ends, it checks the required fields and calls either the normal constructor or,
 * when an optional field was absent, the Kotlin defaults constructor, which is found once by
 * reflection and cached. toJson writes all eight fields in declaration order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RoomCreateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RoomCreateRequest>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authorizationGroups",
        "authorizationRoles", "companyId", "name", "roomInteractions", "description", "logoId",
        "sharePostsEnabled")

    private val listOfAuthorizationGroupsEnumAdapter: JsonAdapter<List<RoomCreateRequest.AuthorizationGroupsEnum>?>

    private val listOfRoomAuthorizationApiAdapter: JsonAdapter<List<RoomAuthorizationApi>?>

    private val intAdapter: JsonAdapter<Int>

    private val stringAdapter: JsonAdapter<String>

    private val listOfRoomInteractionsEnumAdapter: JsonAdapter<List<RoomCreateRequest.RoomInteractionsEnum>?>

    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    /**
     * Holds the cached defaults constructor; Volatile makes a lookup done by one thread visible to
     * others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RoomCreateRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RoomCreateRequest)"

    init {

        // Kotlin List maps to java.util.List, so MutableList::class.java supplies the raw type for
        // the parameterized list of enums; the same empty annotation set is reused for every
        // lookup.
        val type = Types.newParameterizedType(MutableList::class.java,
                RoomCreateRequest.AuthorizationGroupsEnum::class.java)
        val emptySet = emptySet<Annotation>()
        listOfAuthorizationGroupsEnumAdapter = moshi.adapter<List<RoomCreateRequest.AuthorizationGroupsEnum>?>(type,
                emptySet, "authorizationGroups")

        listOfRoomAuthorizationApiAdapter = moshi.adapter<List<RoomAuthorizationApi>?>(Types.newParameterizedType(MutableList::class.java,
                RoomAuthorizationApi::class.java),
                emptySet, "authorizationRoles")

        // Uses the primitive int type because companyId is a non-null Int.
        intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet, "companyId")

        stringAdapter = moshi.adapter<String>(String::class.java, emptySet, "name")

        listOfRoomInteractionsEnumAdapter = moshi.adapter<List<RoomCreateRequest.RoomInteractionsEnum>?>(Types.newParameterizedType(MutableList::class.java,
                RoomCreateRequest.RoomInteractionsEnum::class.java), emptySet, "roomInteractions")

        nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet, "description")

        // Uses boxed Boolean so the adapter can hold null for the optional flag.
        nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet, "sharePostsEnabled")
    }

    override fun fromJson(reader: JsonReader): RoomCreateRequest {

        // Null here means the name has not been read yet; a required field still null after the
        // loop causes missingProperty.
        var authorizationGroups: List<RoomCreateRequest.AuthorizationGroupsEnum>? = null
        var authorizationRoles: List<RoomAuthorizationApi>? = null
        var companyId: Int? = null
        var name: String? = null
        var roomInteractions: List<RoomCreateRequest.RoomInteractionsEnum>? = null
        var description: String? = null
        var logoId: String? = null
        var sharePostsEnabled: Boolean? = null
        // All bits start set. Bits 5, 6 and 7 match the parameter positions of description, logoId
        // and sharePostsEnabled and are cleared when those names are read.
        var `mask`: Int = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null required value fails right away with unexpectedNull,
                    // separate from the missingProperty check for an absent one.
                    authorizationGroups =
                            listOfAuthorizationGroupsEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizationGroups",
                                    "authorizationGroups", reader)
                }
                1 -> {
                    authorizationRoles =
                            listOfRoomAuthorizationApiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizationRoles",
                                    "authorizationRoles", reader)
                }
                2 -> {
                    companyId =
                            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId", "companyId", reader)
                }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                4 -> {
                    roomInteractions =
                            listOfRoomInteractionsEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomInteractions",
                                    "roomInteractions", reader)
                }

                5 -> {
                    // An explicit null is kept and still counts as present, because the mask bit
                    // is cleared either way.
                    description = nullableStringAdapter.fromJson(reader)
                    // 0xffffffdf clears only bit 5 (0x20).
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    logoId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    sharePostsEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }

        reader.endObject()
        // Equal only when bits 5, 6 and 7 are all clear: -1 with 0x20, 0x40 and 0x80 removed is
        // 0xffffff1f. If logoId alone is absent, mask is 0xffffff5f and the reflective path runs.
        if (mask == 0xffffff1f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RoomCreateRequest(authorizationGroups ?: throw Util.missingProperty("authorizationGroups", "authorizationGroups", reader),
                    authorizationRoles ?: throw Util.missingProperty("authorizationRoles",
                            "authorizationRoles", reader),
                    companyId ?: throw Util.missingProperty("companyId", "companyId", reader), name ?: throw Util.missingProperty("name", "name", reader),
                    roomInteractions ?: throw Util.missingProperty("roomInteractions",
                            "roomInteractions", reader),
                    description, logoId, sharePostsEnabled)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: RoomCreateRequest::class.java.getDeclaredConstructor(
            MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType!!,
                    String::class.java, MutableList::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The synthetic constructor takes the mask after the fields, plus a marker; each set
            // bit makes it use that parameter's default instead of the passed value, so absent
            // optionals get null.
            return localConstructor.newInstance(
                    authorizationGroups ?: throw Util.missingProperty("authorizationGroups", "authorizationGroups", reader),
                    authorizationRoles ?: throw Util.missingProperty("authorizationRoles",
                            "authorizationRoles", reader),
                    companyId ?: throw Util.missingProperty("companyId", "companyId", reader), name ?: throw Util.missingProperty("name", "name", reader),
                    roomInteractions ?: throw Util.missingProperty("roomInteractions",
                            "roomInteractions", reader),
                    description, logoId, sharePostsEnabled,
                    `mask`, null // Marker for DefaultConstructorMarker
            )
        }
    }

    /**
     * Writes the fields in declaration order with the same adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, value_: RoomCreateRequest?) {
        if (value_ == null) {
            // This adapter never writes a null object itself; callers that need that wrap it with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("authorizationGroups")
        listOfAuthorizationGroupsEnumAdapter.toJson(writer, value_.authorizationGroups)
        writer.name("authorizationRoles")
        listOfRoomAuthorizationApiAdapter.toJson(writer, value_.authorizationRoles)
        writer.name("companyId")
        intAdapter.toJson(writer, value_.companyId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("roomInteractions")
        listOfRoomInteractionsEnumAdapter.toJson(writer, value_.roomInteractions)
        writer.name("description")
        // Optional fields are written even when null; whether a null name-value pair appears in
        // the output is left to the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("logoId")
        nullableStringAdapter.toJson(writer, value_.logoId)
        writer.name("sharePostsEnabled")
        nullableBooleanAdapter.toJson(writer, value_.sharePostsEnabled)
        writer.endObject()
    }
}
