/*
 * Reads and writes AccountUpgradeRequest as a JSON object with birthDate, keepCurrentEmail and
 * memberId keys. fromJson stores each matched value in a nullable local, skips other names, and
 * after endObject requires all three. toJson writes them in the order birthDate, keepCurrentEmail,
 * memberId.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class AccountUpgradeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AccountUpgradeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("birthDate", "keepCurrentEmail", "memberId")
  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), "birthDate")
  /**
   * Boolean::class.java is the primitive boolean type, unlike the object type used for nullable
   * fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "keepCurrentEmail")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "memberId")

  override fun fromJson(reader: JsonReader): AccountUpgradeRequest {
    // Boxed nullable locals let a missing key be told apart from false or any real value until the
    // checks after endObject.
    var keepCurrentEmail: Boolean? = null
    var birthDate: LocalDate? = null
    var memberId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          birthDate = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate", "birthDate", reader)
        // keepCurrentEmail has no default, so it must appear with a true or false value; a null
        // result here throws unexpected-null.
        1 ->
          keepCurrentEmail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keepCurrentEmail", "keepCurrentEmail", reader)
        2 ->
          memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId", "memberId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in declaration order, so when several keys are missing, the birthDate
    // error is the one raised.
    return AccountUpgradeRequest(
        birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
        keepCurrentEmail = keepCurrentEmail ?: throw Util.missingProperty("keepCurrentEmail", "keepCurrentEmail", reader),
        memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountUpgradeRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("birthDate")
    localDateAdapter.toJson(writer, value.birthDate)
    writer.name("keepCurrentEmail")
    booleanAdapter.toJson(writer, value.keepCurrentEmail)
    writer.name("memberId")
    stringAdapter.toJson(writer, value.memberId)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(43).append("GeneratedJsonAdapter(").append("AccountUpgradeRequest").append(')').toString()
}
