/*
 * Converts RoomDetailAdvancedResponse objects to and from JSON objects with Moshi, reading and
 * writing eighteen named properties. fromJson walks the object's keys, hands each value to a
 * per-type delegate adapter built once in the constructor, and records in a bitmask which keys
 * were seen. When every key appeared, it calls the primary constructor. Otherwise it calls the
 * synthetic defaults constructor through reflection, caching that constructor in a volatile field
 * shared by all calls. toJson writes every property in a fixed order through the same delegates.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomDetailAdvancedResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoomDetailAdvancedResponse>() {
  /**
   * A name's position in this list is the index selectName returns, so the order here must match
   * the branches in fromJson and the bit each branch clears; for example "id" is index 8 and bit
   * 0x100.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "author",
      "authorizationGroups", "authorizationRoles", "companyId", "created", "default", "description",
      "id", "listingMembersEnabled", "logoUid", "memberCount", "name", "permissions",
      "roomInteractions", "sharePostsEnabled", "unreadCount", "upperedName")

  /**
   * There is one delegate per value type, reused for every property of that type: this one serves
   * active, default, listingMembersEnabled and sharePostsEnabled. The trailing string is the field
   * name handed to Moshi with the lookup.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "active")

  private val nullableSimpleUserResponseAdapter: JsonAdapter<SimpleUserResponse?> =
      moshi.adapter(SimpleUserResponse::class.java, emptySet(), "author")

  /**
   * List delegates are built from a parameterized List type so Moshi resolves the element adapter,
   * here for AuthorizationGroupsEnum values.
   */
  private val nullableListOfAuthorizationGroupsEnumAdapter: JsonAdapter<List<RoomDetailAdvancedResponse.AuthorizationGroupsEnum>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RoomDetailAdvancedResponse.AuthorizationGroupsEnum::class.java), emptySet(),
      "authorizationGroups")

  private val nullableListOfRoomAuthorizationApiAdapter: JsonAdapter<List<RoomAuthorizationApi>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RoomAuthorizationApi::class.java), emptySet(),
      "authorizationRoles")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "companyId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "created")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "permissions")

  private val nullableListOfRoomInteractionsEnumAdapter: JsonAdapter<List<RoomDetailAdvancedResponse.RoomInteractionsEnum>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RoomDetailAdvancedResponse.RoomInteractionsEnum::class.java),
      emptySet(), "roomInteractions")

  @Volatile
  private var constructorRef: Constructor<RoomDetailAdvancedResponse>? = null

  override fun fromJson(reader: JsonReader): RoomDetailAdvancedResponse {
    var localConstructor: Constructor<RoomDetailAdvancedResponse>? = constructorRef
    var active: Boolean? = null
    var author: SimpleUserResponse? = null
    var authorizationGroups: List<RoomDetailAdvancedResponse.AuthorizationGroupsEnum>? = null
    var authorizationRoles: List<RoomAuthorizationApi>? = null
    var companyId: Int? = null
    var created: Long? = null
    var default: Boolean? = null
    var description: String? = null
    var id: Int? = null
    var listingMembersEnabled: Boolean? = null
    var logoUid: String? = null
    var memberCount: Long? = null
    var name: String? = null
    var permissions: List<String>? = null
    var roomInteractions: List<RoomDetailAdvancedResponse.RoomInteractionsEnum>? = null
    var sharePostsEnabled: Boolean? = null
    var unreadCount: Long? = null
    var upperedName: String? = null
    // Starts with all bits set, and each key read clears its own bit, so a bit still set at the
    // end marks an absent property that should take its constructor default. A key present with a
    // JSON null still clears its bit, giving null rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys come back as -1 and are skipped along with their value. A repeated key
      // overwrites the earlier value, and its bit is already clear.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          author = nullableSimpleUserResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          authorizationGroups = nullableListOfAuthorizationGroupsEnumAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          authorizationRoles = nullableListOfRoomAuthorizationApiAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          companyId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          created = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          default = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          listingMembersEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          logoUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          memberCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          permissions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          roomInteractions = nullableListOfRoomInteractionsEnumAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          sharePostsEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          unreadCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          upperedName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
      }
    }
    reader.endObject()
    // The low 18 bits are the property bits and bits 18 and up are never touched, so 0xFFFC0000
    // means every key was present. Example: a body with only id and name leaves mask0 as -1 with
    // just 0x100 and 0x1000 cleared, which fails this test.
    if (mask0 == 0xFFFC0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RoomDetailAdvancedResponse(active, author, authorizationGroups, authorizationRoles,
          companyId, created, default, description, id, listingMembersEnabled, logoUid, memberCount,
          name, permissions, roomInteractions, sharePostsEnabled, unreadCount, upperedName)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      localConstructor = this.constructorRef ?:
          RoomDetailAdvancedResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          SimpleUserResponse::class.java, List::class.java, List::class.java,
          Int::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Long::class.javaObjectType,
          String::class.java, List::class.java, List::class.java, Boolean::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the looked-up constructor for later calls. The lookup matches the exact parameter
        // list: the eighteen property types, then the primitive int mask and Moshi's
        // DefaultConstructorMarker. If the class's properties change without this list,
        // getDeclaredConstructor throws NoSuchMethodException.
        this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults, and the
      // trailing null fills the marker parameter.
      val localInstance = localConstructor.newInstance(active, author, authorizationGroups,
          authorizationRoles, companyId, created, default, description, id, listingMembersEnabled,
          logoUid, memberCount, name, permissions, roomInteractions, sharePostsEnabled, unreadCount,
          upperedName, mask0, null)
      return localInstance
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: RoomDetailAdvancedResponse?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eighteen names are written in the same order as the options list. For a null property
    // the name is still passed, and whether that null pair appears in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, `value_`.active)
    writer.name("author")
    nullableSimpleUserResponseAdapter.toJson(writer, `value_`.author)
    writer.name("authorizationGroups")
    nullableListOfAuthorizationGroupsEnumAdapter.toJson(writer,
        `value_`.authorizationGroups)
    writer.name("authorizationRoles")
    nullableListOfRoomAuthorizationApiAdapter.toJson(writer,
        `value_`.authorizationRoles)
    writer.name("companyId")
    nullableIntAdapter.toJson(writer, `value_`.companyId)
    writer.name("created")
    nullableLongAdapter.toJson(writer, `value_`.created)
    writer.name("default")
    nullableBooleanAdapter.toJson(writer, `value_`.default)
    writer.name("description")
    nullableStringAdapter.toJson(writer, `value_`.description)
    writer.name("id")
    nullableIntAdapter.toJson(writer, `value_`.id)
    writer.name("listingMembersEnabled")
    nullableBooleanAdapter.toJson(writer, `value_`.listingMembersEnabled)
    writer.name("logoUid")
    nullableStringAdapter.toJson(writer, `value_`.logoUid)
    writer.name("memberCount")
    nullableLongAdapter.toJson(writer, `value_`.memberCount)
    writer.name("name")
    nullableStringAdapter.toJson(writer, `value_`.name)
    writer.name("permissions")
    nullableListOfStringAdapter.toJson(writer, `value_`.permissions)
    writer.name("roomInteractions")
    nullableListOfRoomInteractionsEnumAdapter.toJson(writer,
        `value_`.roomInteractions)
    writer.name("sharePostsEnabled")
    nullableBooleanAdapter.toJson(writer, `value_`.sharePostsEnabled)
    writer.name("unreadCount")
    nullableLongAdapter.toJson(writer, `value_`.unreadCount)
    writer.name("upperedName")
    nullableStringAdapter.toJson(writer, `value_`.upperedName)
    writer.endObject()
  }

  /**
   * The builder is presized for the fixed label, and 48 is only an initial capacity.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RoomDetailAdvancedResponse").append(')') }
}
