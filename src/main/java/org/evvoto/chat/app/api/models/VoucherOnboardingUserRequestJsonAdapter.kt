/*
 * Reads and writes VoucherOnboardingUserRequest as JSON through Moshi. fromJson reads each known
 * name with a per-type adapter and throws when a required field is null or absent. It tracks only
 * birthDate's presence in a mask, which chooses between the plain constructor and a cached
 * reflective one that supplies birthDate's default. toJson writes all three names in declaration
 * order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDate

@Suppress("DEPRECATION", "unused", "UNUSED_ANONYMOUS_PARAMETER")
class VoucherOnboardingUserRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VoucherOnboardingUserRequest>() {
  /**
   * Indices 0, 1 and 2 in selectName follow this order and match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agreementAccepted",
      "departmentId", "birthDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "agreementAccepted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "departmentId")

  /**
   * This lookup throws when the Moshi instance passed in has no adapter for LocalDate.
   */
  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, emptySet(), "birthDate")

  @Volatile
  private var constructorRef: Constructor<VoucherOnboardingUserRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(VoucherOnboardingUserRequest)"

  override fun fromJson(reader: JsonReader): VoucherOnboardingUserRequest {
    // Held as nullable so a missing key can be told apart from a read value; the null check after
    // the loop enforces presence.
    var agreementAccepted: Boolean? = null
    var departmentId: String? = null
    var birthDate: LocalDate? = null
    // A cleared bit marks a defaulted property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either required field throws via unexpectedNull. These branches leave
        // mask0 untouched, since neither field has a default.
        0 -> agreementAccepted = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("agreementAccepted", "agreementAccepted", reader)
        1 -> departmentId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("departmentId", "departmentId", reader)
        2 -> {
          birthDate = nullableLocalDateAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 2 cleared is -5, so this branch means birthDate was present; the required fields
    // are still checked for absence here.
    if (mask0 == -5) {
      // All properties present: call the constructor directly.
      return VoucherOnboardingUserRequest(
          agreementAccepted = agreementAccepted ?: throw
              Util.missingProperty("agreementAccepted", "agreementAccepted", reader),
          departmentId = departmentId ?: throw Util.missingProperty("departmentId", "departmentId",
              reader),
          birthDate = birthDate
      )
    } else {
      // Some properties missing: use the synthetic constructor so defaults apply.
      val localConstructor: Constructor<VoucherOnboardingUserRequest> = this.constructorRef ?:
          VoucherOnboardingUserRequest::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType, String::class.java, LocalDate::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // With birthDate absent, mask0 is still -1. Bits 0 and 1 are set too, but the constructor
      // only consults bits of parameters that have defaults, so the two passed values are used and
      // birthDate gets null.
      return localConstructor.newInstance(
          agreementAccepted ?: throw Util.missingProperty("agreementAccepted",
              "agreementAccepted", reader),
          departmentId ?: throw Util.missingProperty("departmentId", "departmentId", reader),
          birthDate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VoucherOnboardingUserRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreementAccepted")
    booleanAdapter.toJson(writer, value_.agreementAccepted)
    writer.name("departmentId")
    stringAdapter.toJson(writer, value_.departmentId)
    writer.name("birthDate")
    nullableLocalDateAdapter.toJson(writer, value_.birthDate)
    writer.endObject()
  }
}
