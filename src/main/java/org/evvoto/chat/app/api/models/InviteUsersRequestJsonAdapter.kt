/*
 * Reads and writes InviteUsersRequest as a JSON object with two required list fields through
 * Moshi. The constructor fetches a string-list adapter and an Int-list adapter from the supplied
 * Moshi instance. fromJson matches each name against the option table, decodes recognised values
 * into locals, skips anything else, and builds the request only after the object closes. toJson
 * writes selectedEmails and then selectedRoomIds in that order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("nameShadowing", "DEPRECATION")
class InviteUsersRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InviteUsersRequest>() {
  /**
   * Indices 0 and 1 in the when below follow this order, so reordering these names changes which
   * branch decodes which list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selectedEmails", "selectedRoomIds")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "selectedEmails")

  /**
   * javaObjectType yields java.lang.Integer, since a List type argument cannot be the primitive
   * int.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "selectedRoomIds")

  override fun fromJson(reader: JsonReader): InviteUsersRequest {
    var selectedEmails: List<String>? = null
    var selectedRoomIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> selectedEmails = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedEmails",
            "selectedEmails", reader)
        1 -> selectedRoomIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedRoomIds",
            "selectedRoomIds", reader)
      }
    }
    reader.endObject()
    // Either field absent from the object throws a missing-property error here; a name repeated in
    // the JSON keeps the last value read.
    return InviteUsersRequest(
        selectedEmails = selectedEmails ?: throw Util.missingProperty("selectedEmails",
            "selectedEmails", reader),
        selectedRoomIds = selectedRoomIds ?: throw Util.missingProperty("selectedRoomIds",
            "selectedRoomIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InviteUsersRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedEmails")
    listOfStringAdapter.toJson(writer, value.selectedEmails)
    writer.name("selectedRoomIds")
    listOfIntAdapter.toJson(writer, value.selectedRoomIds)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InviteUsersRequest").append(')') }
}
