/*
 * Converts AccountUpgradeVerifyResponse to and from JSON with Moshi. fromJson reads fields in any
 * order and hands each value to an adapter for its type. It tracks in a bitmask which of the
 * defaulted parameters appeared. When both optional fields appear it calls the constructor
 * directly; otherwise it calls the Kotlin defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes all four fields in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AccountUpgradeVerifyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountUpgradeVerifyResponse>() {
  /**
   * The order of these names sets the index that selectName returns in fromJson: 0 and 1 are the
   * required flags, 2 and 3 the optional fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasConflictingData",
      "memberInDifferentCompany", "memberCompany", "memberEmail")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasConflictingData")

  private val nullableCompanyResponseAdapter: JsonAdapter<CompanyResponse?> =
      moshi.adapter(CompanyResponse::class.java, emptySet(), "memberCompany")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "memberEmail")

  @Volatile
  private var constructorRef: Constructor<AccountUpgradeVerifyResponse>? = null

  override fun fromJson(reader: JsonReader): AccountUpgradeVerifyResponse? {
    reader.beginObject()
    // A set bit marks a constructor parameter that still takes its default; starting at -1 sets
    // every bit.
    var mask0 = -1
    var hasConflictingData: Boolean? = null
    var memberInDifferentCompany: Boolean? = null
    var memberCompany: CompanyResponse? = null
    var memberEmail: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          hasConflictingData = booleanAdapter.fromJson(reader)
          // A JSON null for a required flag is rejected here, not reported later as a missing
          // property.
          if (hasConflictingData == null) {
            throw Util.unexpectedNull("hasConflictingData", "hasConflictingData", reader)
          }
        }
        1 -> {
          memberInDifferentCompany = booleanAdapter.fromJson(reader)
          if (memberInDifferentCompany == null) {
            throw Util.unexpectedNull("memberInDifferentCompany", "memberInDifferentCompany", reader)
          }
        }
        2 -> {
          memberCompany = nullableCompanyResponseAdapter.fromJson(reader)
          // memberCompany is parameter 2, so bit 2 is cleared even when the JSON value was null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          memberEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Bits 0 and 1 are never cleared, so once both optional fields are read the mask is -1 with
    // bits 2 and 3 cleared, which is 0xfffffff3.
    return if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults were present, call the constructor directly.
      AccountUpgradeVerifyResponse(
          hasConflictingData = hasConflictingData ?: throw Util.missingProperty("hasConflictingData",
              "hasConflictingData", reader),
          memberInDifferentCompany = memberInDifferentCompany ?: throw Util.missingProperty(
              "memberInDifferentCompany", "memberInDifferentCompany", reader),
          memberCompany = memberCompany,
          memberEmail = memberEmail
      )
    } else {
      // Reflectively get the defaults constructor the first time.
      val localConstructor = constructorRef ?:
          AccountUpgradeVerifyResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, CompanyResponse::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Example: an absent memberEmail leaves bit 3 set, so the defaults constructor gives
      // memberEmail null; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          hasConflictingData ?: throw Util.missingProperty("hasConflictingData",
              "hasConflictingData", reader),
          memberInDifferentCompany ?: throw Util.missingProperty("memberInDifferentCompany",
              "memberInDifferentCompany", reader),
          memberCompany,
          memberEmail,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AccountUpgradeVerifyResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasConflictingData")
    booleanAdapter.toJson(writer, value.hasConflictingData)
    writer.name("memberInDifferentCompany")
    booleanAdapter.toJson(writer, value.memberInDifferentCompany)
    writer.name("memberCompany")
    nullableCompanyResponseAdapter.toJson(writer, value.memberCompany)
    writer.name("memberEmail")
    nullableStringAdapter.toJson(writer, value.memberEmail)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AccountUpgradeVerifyResponse)"
}
