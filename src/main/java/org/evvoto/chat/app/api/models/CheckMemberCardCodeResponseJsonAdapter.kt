/*
 * Converts CheckMemberCardCodeResponse to and from JSON with six optional keys. fromJson reads
 * each known key through a nullable string or gender adapter, skips unknown keys, and records in a
 * bit mask which keys appeared. If all six appeared it calls the primary constructor directly.
 * Otherwise it hands the mask to the Kotlin defaults constructor, found once by reflection and
 * cached, so absent fields get their declared defaults. toJson writes all six names in a fixed
 * order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckMemberCardCodeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckMemberCardCodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "gender", "lastName",
      "login", "memberId", "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val nullableGenderEnumAdapter:
      JsonAdapter<CheckMemberCardCodeResponse.GenderEnum?> =
      moshi.adapter(CheckMemberCardCodeResponse.GenderEnum::class.java, emptySet(), "gender")

  @Volatile
  private var constructorRef: Constructor<CheckMemberCardCodeResponse>? = null

  override fun fromJson(reader: JsonReader): CheckMemberCardCodeResponse {
    var firstName: String? = null
    var gender: CheckMemberCardCodeResponse.GenderEnum? = null
    var lastName: String? = null
    var login: String? = null
    var memberId: String? = null
    var title: String? = null
    // Bits 0 to 5 follow the options order and stay set while their key is absent. For example,
    // input with only "gender" and "title" clears bits 1 and 5, giving -35. The bits still set
    // mark firstName, lastName, login and memberId for defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          gender = nullableGenderEnumAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          login = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          memberId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
      }
    }
    reader.endObject()
    // Every property was read, so no defaults are needed
    if (mask0 == -64) {
      return CheckMemberCardCodeResponse(
          firstName = firstName,
          gender = gender,
          lastName = lastName,
          login = login,
          memberId = memberId,
          title = title
      )
    }
    val localConstructor: Constructor<CheckMemberCardCodeResponse>? = this.constructorRef
    return if (localConstructor == null) {
      // The parameter list must match the six properties in declaration order, followed by the int
      // mask and the marker. Adding or reordering a property changes this signature.
      val constructor = CheckMemberCardCodeResponse::class.java.getDeclaredConstructor(
          String::class.java, CheckMemberCardCodeResponse.GenderEnum::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor.newInstance(firstName, gender, lastName, login, memberId, title, mask0, null)
    } else {
      localConstructor.newInstance(firstName, gender, lastName, login, memberId, title, mask0, null)
    }
  }

  /**
   * Whether a null field is actually written or dropped depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: CheckMemberCardCodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("gender")
    nullableGenderEnumAdapter.toJson(writer, value_.gender)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("login")
    nullableStringAdapter.toJson(writer, value_.login)
    writer.name("memberId")
    nullableStringAdapter.toJson(writer, value_.memberId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CheckMemberCardCodeResponse").append(')')
  }
}
