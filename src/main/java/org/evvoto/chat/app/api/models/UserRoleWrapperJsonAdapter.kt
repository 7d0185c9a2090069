/*
 * Reads and writes UserRoleWrapper as a JSON object with an integer id and an array of role
 * strings. Both keys are required and must be non-null on input, and other keys are skipped.
 * Output always writes id, then roles.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class UserRoleWrapperJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<org.evvoto.chat.app.api.models.UserRoleWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "roles")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Building List<RolesEnum> with Types.newParameterizedType makes Moshi return a collection
   * adapter that hands each element to the built-in enum adapter, so a single unknown role string
   * fails the whole parse.
   */
  private val listOfRolesEnumAdapter: JsonAdapter<List<org.evvoto.chat.app.api.models.UserRoleWrapper.RolesEnum>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      org.evvoto.chat.app.api.models.UserRoleWrapper.RolesEnum::class.java), emptySet(), "roles")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): org.evvoto.chat.app.api.models.UserRoleWrapper {
    var id: Int? = null
    var roles: List<org.evvoto.chat.app.api.models.UserRoleWrapper.RolesEnum>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An empty array is accepted and yields an empty list; only null or an absent key throws.
        1 -> roles = listOfRolesEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roles", "roles", reader)
      }
    }
    reader.endObject()
    return org.evvoto.chat.app.api.models.UserRoleWrapper(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        roles = roles ?: throw Util.missingProperty("roles", "roles", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: org.evvoto.chat.app.api.models.UserRoleWrapper?) {
    // Null input throws instead of being written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("roles")
    listOfRolesEnumAdapter.toJson(writer, value_.roles)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"UserRoleWrapper"})"
}
