/*
 * Converts RoomMemberResponse to and from JSON objects. fromJson reads names in any order and
 * passes each value to a delegate adapter fetched from Moshi once, at construction. It records in
 * a bit mask which of the 15 properties appeared. It then calls either the primary constructor or,
 * when some properties were absent, Kotlin's default-argument constructor, found by reflection and
 * cached. toJson writes all 15 properties in declaration order through the same delegates. The
 * name list, the when branches, the mask bits and the reflected parameter types all share one
 * index order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomMemberResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoomMemberResponse>() {
  /**
   * selectName returns a name's position in this list, or -1 for an unknown name. That position
   * picks both the branch and the mask bit in fromJson, so this order must match both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatarId", "canUnlock",
      "company", "deleted", "email", "firstName", "fullName", "globalChatEnabled", "id",
      "lastName", "locked", "roomRole", "statusMessage", "userOrganizationRoles",
      "userStatus")

  /**
   * Delegates are fetched once, when the adapter is built. The string and boolean delegates each
   * serve several properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatarId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canUnlock")

  private val nullableCompanyResponseAdapter: JsonAdapter<CompanyResponse?> =
      moshi.adapter(CompanyResponse::class.java, emptySet(), "company")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableRoomRoleEnumAdapter: JsonAdapter<RoomMemberResponse.RoomRoleEnum?> =
      moshi.adapter(RoomMemberResponse.RoomRoleEnum::class.java, emptySet(), "roomRole")

  private val nullableListOfUserOrganizationRolesEnumAdapter:
      JsonAdapter<List<RoomMemberResponse.UserOrganizationRolesEnum>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RoomMemberResponse.UserOrganizationRolesEnum::class.java), emptySet(),
      "userOrganizationRoles")

  private val nullableUserStatusEnumAdapter: JsonAdapter<RoomMemberResponse.UserStatusEnum?> =
      moshi.adapter(RoomMemberResponse.UserStatusEnum::class.java, emptySet(), "userStatus")

  @Volatile
  private var constructorRef: Constructor<RoomMemberResponse>? = null

  override fun fromJson(reader: JsonReader): RoomMemberResponse {
    var avatarId: String? = null
    var canUnlock: Boolean? = null
    var company: CompanyResponse? = null
    var deleted: Boolean? = null
    var email: String? = null
    var firstName: String? = null
    var fullName: String? = null
    var globalChatEnabled: Boolean? = null
    var id: Int? = null
    var lastName: String? = null
    var locked: Boolean? = null
    var roomRole: RoomMemberResponse.RoomRoleEnum? = null
    var statusMessage: String? = null
    var userOrganizationRoles: List<RoomMemberResponse.UserOrganizationRolesEnum>? = null
    var userStatus: RoomMemberResponse.UserStatusEnum? = null
    // Starts with every bit set, and reading property i clears bit i, even when the JSON value is
    // null. Any of the low 15 bits still set later tells the default-argument constructor to use
    // that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names and their values are discarded, which keeps the reader positioned on the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If a name appears twice in the payload, the later value overwrites the earlier one,
          // and its bit is already clear.
          avatarId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          canUnlock = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          company = nullableCompanyResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          deleted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          fullName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          globalChatEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          locked = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          roomRole = nullableRoomRoleEnumAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          statusMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          userOrganizationRoles =
              nullableListOfUserOrganizationRolesEnumAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          userStatus = nullableUserStatusEnumAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
      }
    }
    reader.endObject()
    // All 15 properties were present, so no defaults are needed
    if (mask0 == 0xFFFF8000.toInt()) {
      // This runs only when bits 0 to 14 are all clear. -1 with its low 15 bits cleared is
      // 0xFFFF8000, because the 17 high bits, which no property uses, stay set.
      return RoomMemberResponse(
          avatarId = avatarId,
          canUnlock = canUnlock,
          company = company,
          deleted = deleted,
          email = email,
          firstName = firstName,
          fullName = fullName,
          globalChatEnabled = globalChatEnabled,
          id = id,
          lastName = lastName,
          locked = locked,
          roomRole = roomRole,
          statusMessage = statusMessage,
          userOrganizationRoles = userOrganizationRoles,
          userStatus = userStatus
      )
    } else {
      // Example: a payload with only id clears bit 8, which leaves mask0 = 0xFFFFFEFF, so this
      // branch runs. The parameter types list the 15 properties in order, then the Int mask and
      // Kotlin's DefaultConstructorMarker. List is given without its element type because that
      // type is erased at runtime.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RoomMemberResponse::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, CompanyResponse::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType,
          RoomMemberResponse.RoomRoleEnum::class.java, String::class.java, List::class.java,
          RoomMemberResponse.UserStatusEnum::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is passed as the mask and null as the marker. Each parameter whose bit is still set
      // gets its declared default, which is null for every property here. The result therefore
      // matches what the primary constructor would build from the same locals.
      return localConstructor.newInstance(
          avatarId, 
          canUnlock, 
          company, 
          deleted, 
          email, 
          firstName, 
          fullName, 
          globalChatEnabled, 
          id, 
          lastName, 
          locked, 
          roomRole, 
          statusMessage, 
          userOrganizationRoles, 
          userStatus, 
          mask0, 
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null. Calling nullSafe() on this adapter adds null
   * handling.
   */
  override fun toJson(writer: JsonWriter, value_: RoomMemberResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 15 names are written in declaration order, including those with null values. Whether a
    // null entry appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("avatarId")
    nullableStringAdapter.toJson(writer, value_.avatarId)
    writer.name("canUnlock")
    nullableBooleanAdapter.toJson(writer, value_.canUnlock)
    writer.name("company")
    nullableCompanyResponseAdapter.toJson(writer, value_.company)
    writer.name("deleted")
    nullableBooleanAdapter.toJson(writer, value_.deleted)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("fullName")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("globalChatEnabled")
    nullableBooleanAdapter.toJson(writer, value_.globalChatEnabled)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("locked")
    nullableBooleanAdapter.toJson(writer, value_.locked)
    writer.name("roomRole")
    nullableRoomRoleEnumAdapter.toJson(writer, value_.roomRole)
    writer.name("statusMessage")
    nullableStringAdapter.toJson(writer, value_.statusMessage)
    writer.name("userOrganizationRoles")
    nullableListOfUserOrganizationRolesEnumAdapter.toJson(writer,
        value_.userOrganizationRoles)
    writer.name("userStatus")
    nullableUserStatusEnumAdapter.toJson(writer, value_.userStatus)
    writer.endObject()
  }

  /**
   * Returns a string containing a string identifying a [JsonAdapter] class.
   *
   * The string will be "GeneratedJsonAdapter(JsonClass)" where `JsonClass` is the annotated
   * class.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("RoomMemberResponse").append(')')
  }
}
