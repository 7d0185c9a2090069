/*
 * Maps AccountUpgradeBaseRequest to and from a JSON object with birthDate and memberId keys. Each
 * field has its own adapter taken from the Moshi instance. fromJson fills locals by option index
 * and checks both only after endObject. toJson writes birthDate, then memberId.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class AccountUpgradeBaseRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AccountUpgradeBaseRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("birthDate", "memberId")
  /**
   * Moshi has no built-in java.time adapter, so the Moshi passed in must provide one for LocalDate
   * or this lookup throws.
   */
  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), "birthDate")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "memberId")

  override fun fromJson(reader: JsonReader): AccountUpgradeBaseRequest {
    var birthDate: LocalDate? = null
    var memberId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is birthDate and 1 is memberId, matching the order of names in options.
        0 ->
          birthDate = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate", "birthDate", reader)
        1 ->
          memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId", "memberId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run only after the whole object is read, and birthDate is checked first, so its
    // missing-property error wins when both keys are absent.
    return AccountUpgradeBaseRequest(
        birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
        memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountUpgradeBaseRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("birthDate")
    localDateAdapter.toJson(writer, value.birthDate)
    writer.name("memberId")
    stringAdapter.toJson(writer, value.memberId)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(47).append("GeneratedJsonAdapter(").append("AccountUpgradeBaseRequest").append(')').toString()
}
