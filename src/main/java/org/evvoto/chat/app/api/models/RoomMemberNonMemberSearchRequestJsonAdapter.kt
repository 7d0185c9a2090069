/*
 * Converts RoomMemberNonMemberSearchRequest to and from JSON with Moshi. fromJson matches each key
 * against options and hands each value to a per-type adapter. It also records in a bit mask which
 * of the three optional properties appeared. It then builds the object through the primary
 * constructor when all three appeared, and otherwise through a defaults-aware constructor found by
 * reflection and cached in constructorRef. toJson writes all six properties in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomMemberNonMemberSearchRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomMemberNonMemberSearchRequest>() {

    // Looked up lazily on the first read that leaves a defaulted property unset
    @Volatile
    private var constructorRef: Constructor<RoomMemberNonMemberSearchRequest>? = null

    /**
     * The index order here must match the when branches in fromJson, from 0 for page to 5 for
     * usersFilter; any unlisted key yields -1.
     */
    private val options = JsonReader.Options.of(
        "page",
        "pageSize",
        "roomId",
        "orderByField",
        "sortingType",
        "usersFilter"
    )

    /**
     * Shared by page and pageSize, which are both read and written as Long.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, kotlin.collections.emptySet(), "page")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, kotlin.collections.emptySet(), "roomId")
    /**
     * The three optional properties use nullable adapter types because each may hold null.
     */
    private val nullableOrderByFieldEnumAdapter: JsonAdapter<RoomMemberNonMemberSearchRequest.OrderByFieldEnum?> =
        moshi.adapter(RoomMemberNonMemberSearchRequest.OrderByFieldEnum::class.java,
        kotlin.collections.emptySet(), "orderByField")

    private val nullableSortingTypeEnumAdapter: JsonAdapter<RoomMemberNonMemberSearchRequest.SortingTypeEnum?> =
        moshi.adapter(RoomMemberNonMemberSearchRequest.SortingTypeEnum::class.java,
        kotlin.collections.emptySet(), "sortingType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "usersFilter")

    /**
     * 54 is the length of the label text.
     */
    override fun toString(): String = CommonHelpers.newStringWithCapacity(54,
        "GeneratedJsonAdapter(RoomMemberNonMemberSearchRequest)", "toString(...)")

    override fun fromJson(reader: JsonReader): RoomMemberNonMemberSearchRequest {
        // Every bit starts set. Reading orderByField, sortingType or usersFilter clears bit 3, 4
        // or 5, matching each property's constructor position.
        var mask0 = -1
        // Required values start null, so a key that never appears can be told apart from one that
        // was read.
        var page: kotlin.Long? = null
        var pageSize: kotlin.Long? = null
        var roomId: kotlin.Int? = null
        var orderByField: RoomMemberNonMemberSearchRequest.OrderByFieldEnum? = null
        var sortingType: RoomMemberNonMemberSearchRequest.SortingTypeEnum? = null
        var usersFilter: kotlin.String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A required property that comes back null is rejected here, naming the property,
                // rather than later at construction.
                0 -> page = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("page", "page", reader)

                1 -> pageSize = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)

                2 -> roomId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("roomId", "roomId", reader)

                3 -> {
                    orderByField = nullableOrderByFieldEnumAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // kept instead of being replaced by the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    sortingType = nullableSortingTypeEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    usersFilter = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc7 has every bit set except 3, 4 and 5, meaning all three optional keys
        // appeared. JSON carrying only the required keys leaves mask0 at -1 and takes the else
        // branch.
        return if (mask0 == 0xffffffc7.toInt()) {
            RoomMemberNonMemberSearchRequest(
                page = page ?: throw Util.missingProperty("page", "page", reader),
                pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                orderByField = orderByField,
                sortingType = sortingType,
                usersFilter = usersFilter
            )
        } else {
            // Looks up the constructor that takes the six properties plus an int mask and a
            // marker. The first result is stored in constructorRef, and concurrent first calls may
            // each perform the lookup.
            val localConstructor: Constructor<RoomMemberNonMemberSearchRequest> = this.constructorRef
                ?: RoomMemberNonMemberSearchRequest::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    RoomMemberNonMemberSearchRequest.OrderByFieldEnum::class.java,
                    RoomMemberNonMemberSearchRequest.SortingTypeEnum::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Bits still set in mask0 tell the constructor which parameters get their defaults.
            // With only orderByField read, mask0 is 0xfffffff7, so sortingType and usersFilter
            // become null whatever is passed for them. Missing required keys still throw first.
            localConstructor.newInstance(
                page ?: throw Util.missingProperty("page", "page", reader),
                pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                orderByField,
                sortingType,
                usersFilter,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoomMemberNonMemberSearchRequest?) {
        // Only non-null requests are accepted; a nullable adapter has to come from nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Names are written in the same order as options. Null optional values are passed straight
        // through, and whether their names appear then depends on the writer's null-serialization
        // setting.
        writer.name("page")
        longAdapter.toJson(writer, value_.page)
        writer.name("pageSize")
        longAdapter.toJson(writer, value_.pageSize)
        writer.name("roomId")
        intAdapter.toJson(writer, value_.roomId)
        writer.name("orderByField")
        nullableOrderByFieldEnumAdapter.toJson(writer, value_.orderByField)
        writer.name("sortingType")
        nullableSortingTypeEnumAdapter.toJson(writer, value_.sortingType)
        writer.name("usersFilter")
        nullableStringAdapter.toJson(writer, value_.usersFilter)
        writer.endObject()
    }
}
