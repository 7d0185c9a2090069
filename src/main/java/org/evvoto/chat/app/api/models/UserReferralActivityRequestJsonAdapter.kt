/*
 * Reads and writes UserReferralActivityRequest as a JSON object with a referralActivity string and
 * a referralId integer. Both keys are required on input: an explicit null throws at once, while an
 * absent key throws only after the whole object is consumed. Unknown keys are skipped, and output
 * always writes both keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class UserReferralActivityRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<org.evvoto.chat.app.api.models.UserReferralActivityRequest>() {
  /**
   * selectName returns a position in this list (0 for referralActivity, 1 for referralId) or -1
   * for any other key, and the when branches below rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("referralActivity", "referralId")

  private val referralActivityEnumAdapter: JsonAdapter<org.evvoto.chat.app.api.models.UserReferralActivityRequest.ReferralActivityEnum> =
      moshi.adapter(org.evvoto.chat.app.api.models.UserReferralActivityRequest.ReferralActivityEnum::class.java, emptySet(), "referralActivity")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "referralId")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): org.evvoto.chat.app.api.models.UserReferralActivityRequest {
    var referralActivity: org.evvoto.chat.app.api.models.UserReferralActivityRequest.ReferralActivityEnum? = null
    var referralId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys are dropped together with their value, whatever its shape, so extra
          // fields in the input don't break parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> referralActivity = referralActivityEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralActivity", "referralActivity", reader)
        1 -> referralId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralId", "referralId", reader)
      }
    }
    reader.endObject()
    return org.evvoto.chat.app.api.models.UserReferralActivityRequest(
        referralActivity = referralActivity ?: throw Util.missingProperty("referralActivity", "referralActivity", reader),
        referralId = referralId ?: throw Util.missingProperty("referralId", "referralId", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: org.evvoto.chat.app.api.models.UserReferralActivityRequest?) {
    // A null value cannot be written here; callers that need null output must use the nullSafe
    // wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referralActivity")
    referralActivityEnumAdapter.toJson(writer, value_.referralActivity)
    writer.name("referralId")
    intAdapter.toJson(writer, value_.referralId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"UserReferralActivityRequest"})"
}
