/*
 * Converts RoomUpdateRequest objects to and from JSON for Moshi. Reading goes through the object's
 * names once and matches each name against a fixed option list. Each value is handed to a per-type
 * adapter built in the constructor, and a bit mask records which of the five optional properties
 * appeared. When all five appeared, the primary constructor is called directly; otherwise a
 * reflected defaults constructor, cached in a volatile field, fills in the absent ones. Writing
 * always emits all ten properties in one fixed order.
 */
package org.evvoto.chat.app.api.models

import java.lang.reflect.Constructor

class RoomUpdateRequestJsonAdapter(moshi: com.squareup.moshi.Moshi): com.squareup.moshi.JsonAdapter<RoomUpdateRequest>() {

    /**
     * Name order here fixes the index selectName returns, so the when branches in fromJson must
     * keep the same order; reordering or inserting a name without updating them would send values
     * to the wrong property.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
        "authorizationGroups",
        "authorizationRoles",
        "id",
        "name",
        "roomInteractions",
        "author",
        "description",
        "listingMembersEnabled",
        "logoId",
        "sharePostsEnabled"
    )

    /**
     * Element adapters are fetched from moshi once, when this adapter is built, and reused for
     * every read and write.
     */
    private val listOfAuthorizationGroupsEnumAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.List<RoomUpdateRequest.AuthorizationGroupsEnum>> =
        moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
            RoomUpdateRequest.AuthorizationGroupsEnum::class.java
        ), kotlin.collections.emptySet(), "authorizationGroups")

    private val listOfRoomAuthorizationApiAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.List<RoomAuthorizationApi>> =
        moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
            RoomAuthorizationApi::class.java
        ), kotlin.collections.emptySet(), "authorizationRoles")

    private val intAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int> =
        moshi.adapter(kotlin.Int::class.java, kotlin.collections.emptySet(), "id")

    /**
     * stringAdapter serves only name; nullableStringAdapter below is shared by description and
     * logoId, and nullableBooleanAdapter by listingMembersEnabled and sharePostsEnabled.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
        moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "name")

    private val listOfRoomInteractionsEnumAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.List<RoomUpdateRequest.RoomInteractionsEnum>> =
        moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
            RoomUpdateRequest.RoomInteractionsEnum::class.java
        ), kotlin.collections.emptySet(), "roomInteractions")

    private val nullableUserReferenceAdapter: com.squareup.moshi.JsonAdapter<UserReference?> =
        moshi.adapter(UserReference::class.java, kotlin.collections.emptySet(), "author")

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> =
        moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "description")

    private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean?> =
        moshi.adapter(kotlin.Boolean::class.javaObjectType, kotlin.collections.emptySet(), "listingMembersEnabled")

    @Volatile
    private var constructorRef: Constructor<RoomUpdateRequest>? = null

    /**
     * Reads one JSON object into a RoomUpdateRequest, throwing if a required property is missing
     * or null.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): RoomUpdateRequest? {
        // Starts with every bit set; bits 5 to 9 are the parameter positions of author,
        // description, listingMembersEnabled, logoId and sharePostsEnabled, and each bit is
        // cleared once its name is read, so a bit still set means that property was absent.
        var masks0: kotlin.Int = -1
        // Holders stay null until their name is seen; a name repeated in the input overwrites the
        // earlier value.
        var authorizationGroups0: kotlin.collections.List<RoomUpdateRequest.AuthorizationGroupsEnum>? = null
        var authorizationRoles0: kotlin.collections.List<RoomAuthorizationApi>? = null
        var id0: kotlin.Int? = null
        var name0: kotlin.String? = null
        var roomInteractions0: kotlin.collections.List<RoomUpdateRequest.RoomInteractionsEnum>? = null
        var author0: UserReference? = null
        var description0: kotlin.String? = null
        var listingMembersEnabled0: kotlin.Boolean? = null
        var logoId0: kotlin.String? = null
        var sharePostsEnabled0: kotlin.Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name outside options gives -1, and both the name and its whole value,
                    // nested content included, are skipped, so unknown properties are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // For a required property, an explicit JSON null fails at once with the property
                // name and reader path, while a missing name only fails after the loop.
                0 -> authorizationGroups0 =
                    listOfAuthorizationGroupsEnumAdapter.fromJson(reader ) ?:
                        throw com.squareup.moshi.internal.Util.unexpectedNull("authorizationGroups",
                            "authorizationGroups",
                            reader)
                1 -> authorizationRoles0 =
                    listOfRoomAuthorizationApiAdapter.fromJson(reader ) ?:
                        throw com.squareup.moshi.internal.Util.unexpectedNull("authorizationRoles",
                            "authorizationRoles",
                            reader)
                2 -> id0 =
                    intAdapter.fromJson(reader ) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id",
                            "id",
                            reader)
                3 -> name0 =
                    stringAdapter.fromJson(reader ) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("name",
                            "name",
                            reader)
                4 -> roomInteractions0 =
                    listOfRoomInteractionsEnumAdapter.fromJson(reader ) ?:
                        throw com.squareup.moshi.internal.Util.unexpectedNull("roomInteractions",
                            "roomInteractions",
                            reader)
                // Optional properties clear their bit even when the value is JSON null, so an
                // explicit null is passed on as null instead of being replaced by the default.
                5 -> {
                    author0 = nullableUserReferenceAdapter.fromJson(reader)
                    // 0xffffffdf is every bit except bit 5 (0x20), the position of author.
                    masks0 = masks0 and 0xffffffdf.toInt()
                }
                6 -> {
                    description0 = nullableStringAdapter.fromJson(reader)
                    masks0 = masks0 and 0xffffffbf.toInt()
                }
                7 -> {
                    listingMembersEnabled0 = nullableBooleanAdapter.fromJson(reader)
                    masks0 = masks0 and 0xffffff7f.toInt()
                }
                8 -> {
                    logoId0 = nullableStringAdapter.fromJson(reader)
                    masks0 = masks0 and 0xfffffeff.toInt()
                }
                9 -> {
                    sharePostsEnabled0 = nullableBooleanAdapter.fromJson(reader)
                    masks0 = masks0 and 0xfffffdff.toInt()
                }
            }
        }
        // endObject consumes the closing brace before any missing required property is reported.
        reader.endObject()
        // 0xfffffc1f is -1 with bits 5 to 9 (0x3E0) cleared, so it matches only when all five
        // optional names appeared and no default is needed; input with only author among them
        // leaves 0xffffffdf and takes the other branch.
        return if (masks0 == 0xfffffc1f.toInt()) {
            @Suppress("UNCHECKED_CAST")
            RoomUpdateRequest(
                authorizationGroups = authorizationGroups0 ?:
                        throw com.squareup.moshi.internal.Util.missingProperty("authorizationGroups", "authorizationGroups", reader),
                authorizationRoles = authorizationRoles0 ?:
                        throw com.squareup.moshi.internal.Util.missingProperty("authorizationRoles", "authorizationRoles", reader),
                id = id0 ?:
                        throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
                name = name0 ?:
                        throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
                roomInteractions = roomInteractions0 ?:
                        throw com.squareup.moshi.internal.Util.missingProperty("roomInteractions", "roomInteractions", reader),
                author = author0 as UserReference?,
                description = description0 as kotlin.String?,
                listingMembersEnabled = listingMembersEnabled0 as kotlin.Boolean?,
                logoId = logoId0 as kotlin.String?,
                sharePostsEnabled = sharePostsEnabled0 as kotlin.Boolean?
            )
        } else {
            // Defaults are applied through the synthetic constructor taking the field mask
            val localConstructor: Constructor<RoomUpdateRequest> = this.constructorRef ?:
                    RoomUpdateRequest::class.java.getDeclaredConstructor(
                        kotlin.collections.List::class.java,
                        kotlin.collections.List::class.java,
                        kotlin.Int::class.javaPrimitiveType,
                        kotlin.String::class.java,
                        kotlin.collections.List::class.java,
                        UserReference::class.java,
                        kotlin.String::class.java,
                        kotlin.Boolean::class.javaObjectType,
                        kotlin.String::class.java,
                        kotlin.Boolean::class.javaObjectType,
                        kotlin.Int::class.javaPrimitiveType,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Arguments follow the lookup order above: the ten properties, then masks0 to mark
            // which of the last five take their declared default, then null for the marker
            // parameter. The lookup's parameter list, with primitive int for id and for the mask,
            // must match exactly, or getDeclaredConstructor throws NoSuchMethodException. For
            // example, description alone gives 0xffffffbf, so the other four optional properties
            // get defaults.
            localConstructor.newInstance(
                    authorizationGroups0 ?:
                            throw com.squareup.moshi.internal.Util.missingProperty("authorizationGroups", "authorizationGroups", reader),
                    authorizationRoles0 ?:
                            throw com.squareup.moshi.internal.Util.missingProperty("authorizationRoles", "authorizationRoles", reader),
                    id0 ?:
                            throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
                    name0 ?:
                            throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
                    roomInteractions0 ?:
                            throw com.squareup.moshi.internal.Util.missingProperty("roomInteractions", "roomInteractions", reader),
                    author0,
                    description0,
                    listingMembersEnabled0,
                    logoId0,
                    sharePostsEnabled0,
                    masks0,
                    null
                )
        }
    }

    /**
     * Writes every property under its JSON name, null optional ones included; JsonWriter drops a
     * null value and its name unless serializeNulls is on.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: RoomUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authorizationGroups")
        listOfAuthorizationGroupsEnumAdapter.toJson(writer, value_.authorizationGroups)
        writer.name("authorizationRoles")
        listOfRoomAuthorizationApiAdapter.toJson(writer, value_.authorizationRoles)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("roomInteractions")
        listOfRoomInteractionsEnumAdapter.toJson(writer, value_.roomInteractions)
        writer.name("author")
        nullableUserReferenceAdapter.toJson(writer, value_.author)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("listingMembersEnabled")
        nullableBooleanAdapter.toJson(writer, value_.listingMembersEnabled)
        writer.name("logoId")
        nullableStringAdapter.toJson(writer, value_.logoId)
        writer.name("sharePostsEnabled")
        nullableBooleanAdapter.toJson(writer, value_.sharePostsEnabled)
        writer.endObject()
    }

    /**
     * 39 is the exact length of the result: 21 characters for the prefix, 17 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): kotlin.String {
        return kotlin.text.buildString(39) {
                append("GeneratedJsonAdapter(").append("RoomUpdateRequest").append(')') }
    }
}
