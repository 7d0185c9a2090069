/*
 * Converts InviteUsersRoomSearchResponse to and from JSON with Moshi, treating all fourteen
 * properties as nullable. Reading matches each key against a fixed option list and hands the value
 * to a per-type adapter. It records which keys appeared in a bitmask, and that mask picks between
 * a direct constructor call and a cached reflective constructor that fills absent properties with
 * their declared defaults. Writing emits every key in a fixed order. The option indices, the when
 * branches, the mask bits and the constructor argument order must all stay aligned.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InviteUsersRoomSearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InviteUsersRoomSearchResponse>() {
  /**
   * Each key's position is the index selectName returns, so it must match the when branch number
   * and the bit that branch clears; a key added here needs its own branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "author", "authorizationGroups", "companyId",
      "created", "default", "description", "id", "logoUid", "memberCount", "name", "permissions", "unreadCount",
      "upperedName")

  /**
   * Shared by active and default; the other nullable adapters are likewise reused for every
   * property of their type, e.g. the Long one for created, memberCount and unreadCount.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "active")

  private val nullableSimpleUserResponseAdapter: JsonAdapter<SimpleUserResponse?> =
      moshi.adapter(SimpleUserResponse::class.java, emptySet(), "author")

  private val nullableListOfAuthorizationGroupsEnumAdapter:
      JsonAdapter<List<InviteUsersRoomSearchResponse.AuthorizationGroupsEnum>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          InviteUsersRoomSearchResponse.AuthorizationGroupsEnum::class.java), emptySet(), "authorizationGroups")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "companyId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "created")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "permissions")

  /**
   * Looked up on the first read that lacks some key, then reused; Volatile makes one thread's
   * write visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<InviteUsersRoomSearchResponse>? = null

  /**
   * Capacity 51 is the exact length: 21 characters for the prefix, 29 for the class name and one
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("InviteUsersRoomSearchResponse").append(')')
          }

  public override fun fromJson(reader: JsonReader): InviteUsersRoomSearchResponse {
    var active: Boolean? = null
    var author: SimpleUserResponse? = null
    var authorizationGroups: List<InviteUsersRoomSearchResponse.AuthorizationGroupsEnum>? = null
    var companyId: Int? = null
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
    // A cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed, name and value alike, so extra fields in the JSON are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null yields null here but still clears the bit, so an explicit null overrides
          // the property's default while an absent key keeps it.
          active = nullableBooleanAdapter.fromJson(reader)
          // Bit n belongs to option n: 0xFFFFFFFE clears bit 0, 0xFFFFFFFD clears bit 1, and so on
          // up to 0xFFFFDFFF clearing bit 13 for upperedName.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          author = nullableSimpleUserResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          authorizationGroups = nullableListOfAuthorizationGroupsEnumAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          companyId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          created = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          default = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          logoUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          memberCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
        11 -> {
          permissions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> {
          unreadCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }
        13 -> {
          upperedName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFDFFF.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFC000 has bits 0 to 13 all clear, which happens only when every one of the 14 keys was
    // seen; a repeated key just clears its bit again and its later value wins. In that case no
    // default is needed and the constructor is called directly.
    if (mask0 == 0xFFFFC000.toInt()){
      @Suppress("UNCHECKED_CAST") return InviteUsersRoomSearchResponse(
        active = active,
         author = author,
         authorizationGroups = authorizationGroups,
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
         upperedName = upperedName,
      )
    }
    // Otherwise this uses the constructor that takes the 14 values plus an Int mask and a marker,
    // and Kotlin applies the declared default for each parameter whose bit is still set. Example:
    // JSON holding only id and name clears bits 7 and 10, so the other twelve properties take
    // their defaults.
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<InviteUsersRoomSearchResponse> =
        this.constructorRef ?: InviteUsersRoomSearchResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, SimpleUserResponse::class.java, List::class.java, Int::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, Long::class.javaObjectType, String::class.java, List::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }

    // Argument order must match the parameter types looked up above; the trailing null fills the
    // marker slot.
    return localConstructor.newInstance(
      active,
      author,
      authorizationGroups,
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
      mask0,
      null
    )
  }

  @Suppress("DEPRECATION")
  public override fun toJson(writer: JsonWriter, value_: InviteUsersRoomSearchResponse?) {
    // Null input is rejected instead of being written as JSON null; callers that need null output
    // wrap this adapter with nullSafe().
    if (value_ == null){throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
    // Keys follow the option order, and null values go to the property adapters, so the writer's
    // null-serialization setting decides whether those keys appear.
    writer.beginObject()
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("author")
    nullableSimpleUserResponseAdapter.toJson(writer, value_.author)
    writer.name("authorizationGroups")
    nullableListOfAuthorizationGroupsEnumAdapter.toJson(writer, value_.authorizationGroups)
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
}
