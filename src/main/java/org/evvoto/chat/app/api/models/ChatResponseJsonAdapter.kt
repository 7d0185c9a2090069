/*
 * Converts ChatResponse objects to and from JSON objects with Moshi, passing each of the 23
 * properties to a child adapter built once for its type. Reading matches keys against a fixed name
 * table and records in a bit mask which keys were present. When every key appeared, it calls the
 * primary constructor directly. Otherwise it calls the Kotlin synthetic defaults constructor
 * through reflection, so absent properties take their declared defaults; that constructor is
 * looked up once and cached in a volatile field. Writing emits all 23 keys in the table's order
 * through the same child adapters.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.evvoto.chat.app.api.models.ChatResponse.RoomStatusEnum
import org.evvoto.chat.app.api.models.ChatResponse.UserOrganizationRolesEnum

/**
 * The only mutable state is the cached constructor, so one instance can serve repeated reads and
 * writes. Creating it asks the given Moshi for every child adapter below, so construction fails if
 * Moshi cannot supply one of them.
 */
class ChatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChatResponse>() {

    // Cached synthetic defaults constructor, looked up on first use
    @Volatile
    private var constructorRef: Constructor<ChatResponse>? = null

    /**
     * A name's position in this list is the index that selectName returns and also the bit that
     * fromJson clears in its mask. Reordering the list means changing the when branches and the
     * mask bits together. For example, "name" sits at index 16, so its bit is 0x10000, even though
     * it is not in alphabetical order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "author",
                    "avatarId",
                    "chatroomId",
                    "companyId",
                    "created",
                    "description",
                    "global",
                    "groupChat",
                    "id",
                    "initials",
                    "lastActivity",
                    "lastActivityTime",
                    "lastMessageExcerpt",
                    "lastMessageExcerptAuthorId",
                    "lastMessageExcerptEncrypted",
                    "lastMessageTimestamp",
                    "name",
                    "lastMessageContainsAttachment",
                    "roomStatus",
                    "sendReadReceipts",
                    "unreadCount",
                    "userOrganizationRoles",
                    "users"
            )

    /**
     * Every child adapter is nullable, so a JSON null decodes to null for that property instead of
     * failing. The last argument names only the first property that uses the adapter.
     */
    private val nullableSimpleUserResponseAdapter: JsonAdapter<SimpleUserResponse?> =
            moshi.adapter(
                    SimpleUserResponse::class.java,
                    emptySet(),
                    "author"
            )
    /**
     * Shared by avatarId, description, initials, lastActivity, lastMessageExcerpt and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(
                    String::class.java,
                    emptySet(),
                    "avatarId"
            )
    /**
     * javaObjectType asks for the boxed Long so the adapter can return null. It is shared by
     * chatroomId, created, id, lastActivityTime, lastMessageTimestamp and unreadCount.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(
                    Long::class.javaObjectType,
                    emptySet(),
                    "chatroomId"
            )
    /**
     * Shared by companyId and lastMessageExcerptAuthorId, both read as boxed Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(
                    Int::class.javaObjectType,
                    emptySet(),
                    "companyId"
            )
    /**
     * Shared by global, groupChat, lastMessageExcerptEncrypted, lastMessageContainsAttachment and
     * sendReadReceipts.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(
                    Boolean::class.javaObjectType,
                    emptySet(),
                    "global"
            )
    private val nullableRoomStatusEnumAdapter: JsonAdapter<RoomStatusEnum?> =
            moshi.adapter(
                    RoomStatusEnum::class.java,
                    emptySet(),
                    "roomStatus"
            )
    /**
     * newParameterizedType builds the type List<UserOrganizationRolesEnum>, so Moshi returns a
     * list adapter whose elements go through the adapter for that enum. The list itself may be
     * null.
     */
    private val nullableListOfUserOrganizationRolesEnumAdapter:
            JsonAdapter<List<UserOrganizationRolesEnum>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            List::class.java,
                            UserOrganizationRolesEnum::class.java
                    ),
                    emptySet(),
                    "userOrganizationRoles"
            )
    private val nullableListOfSimpleUserResponseAdapter:
            JsonAdapter<List<SimpleUserResponse>?> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, SimpleUserResponse::class.java),
                    emptySet(),
                    "users"
            )

    /**
     * Reads exactly one JSON object. Each known key is decoded into a local, and its presence is
     * tracked separately, because a missing key and an explicit null both leave the local null.
     */
    override fun fromJson(reader: JsonReader): ChatResponse {
        reader.beginObject()
        // Starts with all 32 bits set. Each key found clears its own bit, 0 through 22. A bit
        // still set afterwards tells the defaults constructor to use that parameter's declared
        // default.
        var _constructorMask = -1
        // Every local starts at null. Only the mask distinguishes "absent" from "present with
        // null".
        var author: SimpleUserResponse? = null
        var avatarId: String? = null
        var chatroomId: Long? = null
        var companyId: Int? = null
        var created: Long? = null
        var description: String? = null
        var global: Boolean? = null
        var groupChat: Boolean? = null
        var id: Long? = null
        var initials: String? = null
        var lastActivity: String? = null
        var lastActivityTime: Long? = null
        var lastMessageExcerpt: String? = null
        var lastMessageExcerptAuthorId: Int? = null
        var lastMessageExcerptEncrypted: Boolean? = null
        var lastMessageTimestamp: Long? = null
        var name: String? = null
        var lastMessageContainsAttachment: Boolean? = null
        var roomStatus: RoomStatusEnum? = null
        var sendReadReceipts: Boolean? = null
        var unreadCount: Long? = null
        var userOrganizationRoles: List<UserOrganizationRolesEnum>? = null
        var users: List<SimpleUserResponse>? = null
        // A key that appears twice is decoded twice; the later value overwrites the earlier one,
        // and the same bit is cleared again with no further effect.
        while (reader.hasNext()) {
            // selectName matches the next key against the prepared options and returns its index,
            // or -1 for a name not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // A name that selectName does not match is left unconsumed, so both the name
                    // and its whole value must be skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    author = nullableSimpleUserResponseAdapter.fromJson(reader)
                    // Clearing the bit even when the value is JSON null makes the constructor
                    // receive that null rather than the default for author.
                    _constructorMask = _constructorMask and 0x1.inv()
                }
                1 -> {
                    avatarId = nullableStringAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x2.inv()
                }
                2 -> {
                    chatroomId = nullableLongAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x4.inv()
                }
                3 -> {
                    companyId = nullableIntAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x8.inv()
                }
                4 -> {
                    // created reuses the Long adapter from chatroomId; only the target local and
                    // the mask bit differ.
                    created = nullableLongAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x10.inv()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x20.inv()
                }
                6 -> {
                    global = nullableBooleanAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x40.inv()
                }
                7 -> {
                    groupChat = nullableBooleanAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x80.inv()
                }
                8 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x100.inv()
                }
                9 -> {
                    initials = nullableStringAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x200.inv()
                }
                10 -> {
                    lastActivity = nullableStringAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x400.inv()
                }
                11 -> {
                    lastActivityTime = nullableLongAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x800.inv()
                }
                12 -> {
                    lastMessageExcerpt = nullableStringAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x1000.inv()
                }
                13 -> {
                    lastMessageExcerptAuthorId = nullableIntAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x2000.inv()
                }
                14 -> {
                    lastMessageExcerptEncrypted = nullableBooleanAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x4000.inv()
                }
                15 -> {
                    lastMessageTimestamp = nullableLongAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x8000.inv()
                }
                // Index 16 maps to bit 0x10000, following the options order rather than the
                // property's place in the alphabet.
                16 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x10000.inv()
                }
                17 -> {
                    lastMessageContainsAttachment = nullableBooleanAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x20000.inv()
                }
                18 -> {
                    roomStatus = nullableRoomStatusEnumAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x40000.inv()
                }
                19 -> {
                    sendReadReceipts = nullableBooleanAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x80000.inv()
                }
                20 -> {
                    unreadCount = nullableLongAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x100000.inv()
                }
                21 -> {
                    userOrganizationRoles =
                            nullableListOfUserOrganizationRolesEnumAdapter.fromJson(reader)
                    _constructorMask = _constructorMask and 0x200000.inv()
                }
                22 -> {
                    users = nullableListOfSimpleUserResponseAdapter.fromJson(reader)
                    // Bit 22 is the last property bit, so the highest mask value a present key can
                    // clear is 0x400000.
                    _constructorMask = _constructorMask and 0x400000.inv()
                }
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object for the
        // caller.
        reader.endObject()
        // 0xFF800000 as an Int is -8388608: bits 0 through 22 cleared and bits 23 through 31 still
        // set. That value means all 23 keys were seen. If only "author" was missing, bit 0 stays
        // set, the mask is 0xFF800001, and the reflective branch runs.
        if (_constructorMask == 0xFF800000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ChatResponse(
                    author = author,
                    avatarId = avatarId,
                    chatroomId = chatroomId,
                    companyId = companyId,
                    created = created,
                    description = description,
                    global = global,
                    groupChat = groupChat,
                    id = id,
                    initials = initials,
                    lastActivity = lastActivity,
                    lastActivityTime = lastActivityTime,
                    lastMessageExcerpt = lastMessageExcerpt,
                    lastMessageExcerptAuthorId = lastMessageExcerptAuthorId,
                    lastMessageExcerptEncrypted = lastMessageExcerptEncrypted,
                    lastMessageTimestamp = lastMessageTimestamp,
                    name = name,
                    lastMessageContainsAttachment = lastMessageContainsAttachment,
                    roomStatus = roomStatus,
                    sendReadReceipts = sendReadReceipts,
                    unreadCount = unreadCount,
                    userOrganizationRoles = userOrganizationRoles,
                    users = users
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?:
                ChatResponse::class.java.getDeclaredConstructor(
                    SimpleUserResponse::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Int::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    RoomStatusEnum::class.java,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The argument order must match the parameter types in getDeclaredConstructor. The
            // trailing mask marks which parameters use defaults, and the null fills the
            // DefaultConstructorMarker slot that the synthetic constructor requires. For positions
            // whose bit is still set, the null passed here is ignored in favour of the default.
            // Two threads may both perform the lookup above; each stores an equivalent
            // constructor.
            return constructor.newInstance(
                author,
                avatarId,
                chatroomId,
                companyId,
                created,
                description,
                global,
                groupChat,
                id,
                initials,
                lastActivity,
                lastActivityTime,
                lastMessageExcerpt,
                lastMessageExcerptAuthorId,
                lastMessageExcerptEncrypted,
                lastMessageTimestamp,
                name,
                lastMessageContainsAttachment,
                roomStatus,
                sendReadReceipts,
                unreadCount,
                userOrganizationRoles,
                users,
                _constructorMask,
                null
            )
        }
    }

    /**
     * Writes one JSON object with all 23 keys in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value_: ChatResponse?) {
        if (value_ == null) {
            // This adapter rejects a null ChatResponse. A caller that needs to write null must
            // wrap the adapter with nullSafe().
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Each name is written before its value. Whether a null property keeps its key in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("author")
        nullableSimpleUserResponseAdapter.toJson(writer, value_.author)
        writer.name("avatarId")
        nullableStringAdapter.toJson(writer, value_.avatarId)
        writer.name("chatroomId")
        nullableLongAdapter.toJson(writer, value_.chatroomId)
        writer.name("companyId")
        nullableIntAdapter.toJson(writer, value_.companyId)
        writer.name("created")
        nullableLongAdapter.toJson(writer, value_.created)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("global")
        nullableBooleanAdapter.toJson(writer, value_.global)
        writer.name("groupChat")
        nullableBooleanAdapter.toJson(writer, value_.groupChat)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("initials")
        nullableStringAdapter.toJson(writer, value_.initials)
        writer.name("lastActivity")
        nullableStringAdapter.toJson(writer, value_.lastActivity)
        writer.name("lastActivityTime")
        nullableLongAdapter.toJson(writer, value_.lastActivityTime)
        writer.name("lastMessageExcerpt")
        nullableStringAdapter.toJson(writer, value_.lastMessageExcerpt)
        writer.name("lastMessageExcerptAuthorId")
        nullableIntAdapter.toJson(writer, value_.lastMessageExcerptAuthorId)
        writer.name("lastMessageExcerptEncrypted")
        nullableBooleanAdapter.toJson(writer, value_.lastMessageExcerptEncrypted)
        writer.name("lastMessageTimestamp")
        nullableLongAdapter.toJson(writer, value_.lastMessageTimestamp)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("lastMessageContainsAttachment")
        nullableBooleanAdapter.toJson(writer, value_.lastMessageContainsAttachment)
        writer.name("roomStatus")
        nullableRoomStatusEnumAdapter.toJson(writer, value_.roomStatus)
        writer.name("sendReadReceipts")
        nullableBooleanAdapter.toJson(writer, value_.sendReadReceipts)
        writer.name("unreadCount")
        nullableLongAdapter.toJson(writer, value_.unreadCount)
        writer.name("userOrganizationRoles")
        // The list adapter writes each enum element through the enum adapter, and a null list as a
        // JSON null.
        nullableListOfUserOrganizationRolesEnumAdapter.toJson(writer, value_.userOrganizationRoles)
        writer.name("users")
        nullableListOfSimpleUserResponseAdapter.toJson(writer, value_.users)
        // Closes the object that beginObject opened. Without this call, the writer would be left
        // inside an unclosed object.
        writer.endObject()
    }

    /**
     * The capacity of 34 equals the exact length of the result: "GeneratedJsonAdapter" is 20
     * characters, plus 2 parentheses, plus the 12 characters of "ChatResponse".
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter").append('(').append("ChatResponse").append(')')
    }
}
