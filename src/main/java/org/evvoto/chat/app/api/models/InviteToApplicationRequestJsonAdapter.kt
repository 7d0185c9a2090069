/*
 * Converts InviteToApplicationRequest to and from a JSON object with one required field,
 * selectedEmails, using Moshi. Reading matches each name against a prebuilt option table, hands
 * the matching value to a string-list adapter taken from the Moshi instance at construction, and
 * skips any other name together with its value. Writing emits the same single field through the
 * same list adapter.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("nameShadowing", "DEPRECATION")
class InviteToApplicationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InviteToApplicationRequest>() {
  /**
   * selectName returns index 0 for selectedEmails and -1 for any name not in this table, which
   * drives the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selectedEmails")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "selectedEmails")

  override fun fromJson(reader: JsonReader): InviteToApplicationRequest {
    var selectedEmails: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for the field throws here at once rather than leaving the variable
        // unset.
        0 -> selectedEmails = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedEmails",
            "selectedEmails", reader)
      }
    }
    reader.endObject()
    // A field absent from the object leaves selectedEmails null and throws a missing-property
    // error; an empty array is accepted.
    return InviteToApplicationRequest(
        selectedEmails = selectedEmails ?: throw Util.missingProperty("selectedEmails",
            "selectedEmails", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InviteToApplicationRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedEmails")
    listOfStringAdapter.toJson(writer, value.selectedEmails)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("InviteToApplicationRequest").append(')') }
}
