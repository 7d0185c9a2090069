/*
 * Converts RoomSearchResponse to and from a JSON object with thirteen keys. fromJson reads each
 * known key into a local variable and tracks which keys appeared in an int bit mask. When all
 * thirteen keys were seen, it calls the primary constructor directly. Otherwise it uses a
 * reflectively found constructor that applies the class's defaults for the missing keys, and
 * caches that constructor in a shared field. Nested values go through per-type adapters that are
 * built once from the Moshi instance.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class RoomSearchResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RoomSearchResponse>() {
  /**
   * The position of each name here is the index that selectName returns. Each when branch in
   * fromJson, and its mask bit (index n maps to bit 1 shl n), must stay in step with this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "author", "companyId",
      "created", "default", "description", "id", "logoUid", "memberCount", "name", "permissions",
      "unreadCount", "upperedName")

  /**
   * The adapters are shared by type: this one serves "active" and "default", the Int one serves
   * "companyId" and "id", and the String one serves four keys.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

  private val nullableSimpleUserResponseAdapter: JsonAdapter<SimpleUserResponse?> =
      moshi.adapter(SimpleUserResponse::class.java, emptySet(), "author")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "companyId")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "created")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "permissions")

  /**
   * Set on the first fallback construction. Volatile makes it visible to other threads, and a race
   * between threads only repeats the lookup of the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RoomSearchResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RoomSearchResponse").append(')') }

  override fun fromJson(reader: JsonReader): RoomSearchResponse {
    var active: Boolean? = null
    var author: SimpleUserResponse? = null
    var companyId: Int? = null
    var created: Long? = null
    var `default`: Boolean? = null
    var description: String? = null
    var id: Int? = null
    var logoUid: String? = null
    var memberCount: Long? = null
    var name: String? = null
    var permissions: List<String>? = null
    var unreadCount: Long? = null
    var upperedName: String? = null
    // All bits start set, and each key that is read clears its bit. A key sent with an explicit
    // null therefore counts as present and overrides the constructor default.
    var mask0 = -1

    reader.beginObject()

    while (reader.hasNext()) {
      // Matches the name against options, giving -1 for any name that is not one of the thirteen.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name.
          reader.skipValue()
        }
        0 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x000001.inv()
        }
        1 -> {
          author = nullableSimpleUserResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x000002.inv()
        }
        2 -> {
          companyId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x000004.inv()
        }
        3 -> {
          created = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x000008.inv()
        }
        4 -> {
          `default` = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x000010.inv()
        }
        5 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000020.inv()
        }
        6 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x000040.inv()
        }
        7 -> {
          logoUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000080.inv()
        }
        8 -> {
          memberCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x000100.inv()
        }
        9 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000200.inv()
        }
        10 -> {
          permissions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000400.inv()
        }
        11 -> {
          unreadCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x000800.inv()
        }
        12 -> {
          upperedName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x001000.inv()
        }
        else -> {
        }
      }
    }

    reader.endObject()

    // 0xffffe000 is -1 with the low 13 bits cleared, meaning every key was seen. For example, JSON
    // holding only "id" and "name" clears 0x40 and 0x200, leaving 0xfffffdbf, so it takes the
    // reflective path.
    if (mask0 == 0xffffe000.toInt()) {
      return RoomSearchResponse(
        active = active,
        author = author,
        companyId = companyId,
        created = created,
        default = `default`,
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
      // Finds the constructor Kotlin emits for default arguments: the 13 property types, then an
      // int mask and the marker type. The List property is matched through
      // MutableList::class.java, which is java.util.List.
      val localConstructor: Constructor<RoomSearchResponse> = this.constructorRef ?: RoomSearchResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          SimpleUserResponse::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, String::class.java, MutableList::class.java,
          Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // In the mask, a set bit tells that constructor to use the default for that parameter. The
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          active, // 1: active
          author, // 2: author
          companyId, // 3: companyId
          created, // 4: created
          `default`, // 5: default
          description, // 6: description
          id, // 7: id
          logoUid, // 8: logoUid
          memberCount, // 9: memberCount
          name, // 10: name
          permissions, // 11: permissions
          unreadCount, // 12: unreadCount
          upperedName, // 13: upperedName
          mask0, // 14: mask0
          null // 15: handler
      )
    }
  }

  /**
   * Only a non-null object is accepted, and a nullable value needs the nullSafe wrapper named in
   * the message.
   */
  override fun toJson(writer: JsonWriter, `value`: RoomSearchResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every property name in the same order as options, whatever keys the input had. How a
    // null value appears is left to the nested adapter and the writer.
    writer.beginObject()
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, `value`.active)
    writer.name("author")
    nullableSimpleUserResponseAdapter.toJson(writer, `value`.author)
    writer.name("companyId")
    nullableIntAdapter.toJson(writer, `value`.companyId)
    writer.name("created")
    nullableLongAdapter.toJson(writer, `value`.created)
    writer.name("default")
    nullableBooleanAdapter.toJson(writer, `value`.default)
    writer.name("description")
    nullableStringAdapter.toJson(writer, `value`.description)
    writer.name("id")
    nullableIntAdapter.toJson(writer, `value`.id)
    writer.name("logoUid")
    nullableStringAdapter.toJson(writer, `value`.logoUid)
    writer.name("memberCount")
    nullableLongAdapter.toJson(writer, `value`.memberCount)
    writer.name("name")
    nullableStringAdapter.toJson(writer, `value`.name)
    writer.name("permissions")
    nullableListOfStringAdapter.toJson(writer, `value`.permissions)
    writer.name("unreadCount")
    nullableLongAdapter.toJson(writer, `value`.unreadCount)
    writer.name("upperedName")
    nullableStringAdapter.toJson(writer, `value`.upperedName)
    writer.endObject()
  }
}
