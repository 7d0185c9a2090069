/*
 * Converts RoomMembersAddRemoveRequest to and from a JSON object with keys id and userIds. Both
 * properties are required and non-null, so fromJson needs no default handling. It fills locals
 * while scanning keys, then builds the object directly, throwing if either key was absent. toJson
 * writes id, then userIds.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "PrivatePropertyName")
class RoomMembersAddRemoveRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RoomMembersAddRemoveRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userIds")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

  /**
   * Adapter for List<Int>, requested from moshi as a parameterized List type with boxed Int
   * elements.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "userIds")

  override fun toString(): String = "GeneratedJsonAdapter(RoomMembersAddRemoveRequest)"

  override fun fromJson(reader: JsonReader): RoomMembersAddRemoveRequest {
    var id: Int? = null
    var userIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { val nonNullValue: Int =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            id = nonNullValue
            }
        // A JSON null for userIds is rejected at once, while an empty array is accepted as an
        // empty list.
        1 -> { val nonNullValue: List<Int> =
            listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userIds", "userIds", reader)
            userIds = nonNullValue
            }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-key checks run only after endObject, so each key may appear anywhere in the object;
    // if one appears twice, the later value wins.
    return RoomMembersAddRemoveRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userIds = userIds ?: throw Util.missingProperty("userIds", "userIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RoomMembersAddRemoveRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("userIds")
    listOfIntAdapter.toJson(writer, value.userIds)
    writer.endObject()
  }
}
