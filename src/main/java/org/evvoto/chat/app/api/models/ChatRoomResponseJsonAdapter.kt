/*
 * Converts ChatRoomResponse to and from JSON through delegate adapters taken from Moshi, one per
 * property type and shared by reading and writing. Reading walks the object's names once, sends
 * each known name to its delegate, and records in a bitmask which of the 17 properties appeared.
 * It then calls the public constructor or a cached reflective defaults constructor. Writing always
 * emits all 17 names in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatRoomResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChatRoomResponse>() {
  /**
   * The position of each name here is the index that selectName returns, and it fixes both the
   * when branch and the mask bit for that property. For example, groupChat is index 5 and bit
   * 0x20. Reordering this list without changing fromJson would put values into the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "avatarUid", "chatroomId",
      "created", "description", "groupChat", "id", "initials", "lastActivity", "lastActivityTime",
      "lastMessageExcerpt", "lastMessageTimestamp", "name", "roomStatus", "unreadCount", "userRole",
      "users")

  /**
   * Delegates are typed nullable, so a JSON null is accepted and stored as null. The last argument
   * names the property in Moshi's error messages.
   */
  private val nullableSimpleUserResponseAdapter: JsonAdapter<SimpleUserResponse?> =
      moshi.adapter(SimpleUserResponse::class.java, emptySet(), "author")

  /**
   * This one String adapter serves all six String properties, although it was looked up with
   * avatarUid's name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatarUid")

  /**
   * javaObjectType asks for the boxed Long so that null is allowed. This adapter is reused for all
   * six Long properties.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "chatroomId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "groupChat")

  private val nullableRoomStatusEnumAdapter: JsonAdapter<ChatRoomResponse.RoomStatusEnum?> =
      moshi.adapter(ChatRoomResponse.RoomStatusEnum::class.java, emptySet(), "roomStatus")

  private val nullableUserRoleEnumAdapter: JsonAdapter<ChatRoomResponse.UserRoleEnum?> =
      moshi.adapter(ChatRoomResponse.UserRoleEnum::class.java, emptySet(), "userRole")

  /**
   * The parameterized List<SimpleUserResponse> type makes each element decode through
   * SimpleUserResponse's own adapter.
   */
  private val nullableListOfSimpleUserResponseAdapter: JsonAdapter<List<SimpleUserResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SimpleUserResponse::class.java),
      emptySet(), "users")

  /**
   * Filled on the first partial object and then reused. Volatile makes a lookup done on one thread
   * visible to the others. Two threads that race both find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ChatRoomResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ChatRoomResponse)"

  /**
   * Decodes one JSON object. The reader must be positioned at its opening brace.
   */
  override fun fromJson(reader: JsonReader): ChatRoomResponse {
    reader.beginObject()
    // Each bit still set marks a property that was absent from the JSON and takes its default.
    var mask0 = -1
    // The locals start at null, which matches every property's default, so an absent field leaves
    // the same value either way.
    var author: SimpleUserResponse? = null
    var avatarUid: String? = null
    var chatroomId: Long? = null
    var created: Long? = null
    var description: String? = null
    var groupChat: Boolean? = null
    var id: Long? = null
    var initials: String? = null
    var lastActivity: String? = null
    var lastActivityTime: Long? = null
    var lastMessageExcerpt: String? = null
    var lastMessageTimestamp: Long? = null
    var name: String? = null
    var roomStatus: ChatRoomResponse.RoomStatusEnum? = null
    var unreadCount: Long? = null
    var userRole: ChatRoomResponse.UserRoleEnum? = null
    var users: List<SimpleUserResponse>? = null
    while (reader.hasNext()) {
      // Returns the index of the next name in options, or -1 when the name is not listed.
      when (reader.selectName(options)) {
        0 -> {
          author = nullableSimpleUserResponseAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null counts as
          // present. With a repeated key, the later value overwrites the earlier one.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          avatarUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          chatroomId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          created = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          groupChat = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          initials = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          lastActivity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          lastActivityTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          lastMessageExcerpt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          lastMessageTimestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          roomStatus = nullableRoomStatusEnumAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          unreadCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          userRole = nullableUserRoleEnumAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          users = nullableListOfSimpleUserResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the unknown field's whole value, nested objects and arrays included, so the
          // reader stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader after this object for any enclosing adapter.
    reader.endObject()
    // Clearing bits 0 to 16 from -1 leaves 0xfffe0000. If only author were missing, bit 0 would
    // stay set, the mask would be 0xfffe0001, and the reflective branch would run.
    if (mask0 == 0xfffe0000.toInt()) {
      // All properties were present in the JSON.
      return ChatRoomResponse(
          author = author,
          avatarUid = avatarUid,
          chatroomId = chatroomId,
          created = created,
          description = description,
          groupChat = groupChat,
          id = id,
          initials = initials,
          lastActivity = lastActivity,
          lastActivityTime = lastActivityTime,
          lastMessageExcerpt = lastMessageExcerpt,
          lastMessageTimestamp = lastMessageTimestamp,
          name = name,
          roomStatus = roomStatus,
          unreadCount = unreadCount,
          userRole = userRole,
          users = users
      )
    } else {
      // Use the synthetic defaults constructor so that absent properties get their default values.
      val localConstructor: Constructor<ChatRoomResponse> = this.constructorRef
          ?: ChatRoomResponse::class.java.getDeclaredConstructor(SimpleUserResponse::class.java,
              String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
              String::class.java, Boolean::class.javaObjectType, Long::class.javaObjectType,
              String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
              Long::class.javaObjectType, String::class.java,
              ChatRoomResponse.RoomStatusEnum::class.java, Long::class.javaObjectType,
              ChatRoomResponse.UserRoleEnum::class.java, List::class.java, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the 17 values, then the mask, then a null marker. For each
      // bit still set it swaps in the declared default and ignores the passed local.
      return localConstructor.newInstance(
          author,
          avatarUid,
          chatroomId,
          created,
          description,
          groupChat,
          id,
          initials,
          lastActivity,
          lastActivityTime,
          lastMessageExcerpt,
          lastMessageTimestamp,
          name,
          roomStatus,
          unreadCount,
          userRole,
          users,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes a non-null ChatRoomResponse as one JSON object. A null value throws, so callers that
   * may hold null must use the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: ChatRoomResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, even for null properties. Whether a null then appears as null or is
    // dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("author")
    nullableSimpleUserResponseAdapter.toJson(writer, value.author)
    writer.name("avatarUid")
    nullableStringAdapter.toJson(writer, value.avatarUid)
    writer.name("chatroomId")
    nullableLongAdapter.toJson(writer, value.chatroomId)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value.created)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("groupChat")
    nullableBooleanAdapter.toJson(writer, value.groupChat)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("initials")
    nullableStringAdapter.toJson(writer, value.initials)
    writer.name("lastActivity")
    nullableStringAdapter.toJson(writer, value.lastActivity)
    writer.name("lastActivityTime")
    nullableLongAdapter.toJson(writer, value.lastActivityTime)
    writer.name("lastMessageExcerpt")
    nullableStringAdapter.toJson(writer, value.lastMessageExcerpt)
    writer.name("lastMessageTimestamp")
    nullableLongAdapter.toJson(writer, value.lastMessageTimestamp)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("roomStatus")
    nullableRoomStatusEnumAdapter.toJson(writer, value.roomStatus)
    writer.name("unreadCount")
    nullableLongAdapter.toJson(writer, value.unreadCount)
    writer.name("userRole")
    nullableUserRoleEnumAdapter.toJson(writer, value.userRole)
    writer.name("users")
    // Each element of users is written with SimpleUserResponse's adapter, in list order.
    nullableListOfSimpleUserResponseAdapter.toJson(writer, value.users)
    writer.endObject()
  }
}
