/*
 * Reads and writes RHCCreateHistoryRequest as a JSON object, using Moshi adapters for Long,
 * nullable String and nullable Boolean. fromJson copies each known key into a local and clears one
 * mask bit for each optional property it finds. After the object closes, it picks the direct
 * constructor, or a cached reflective one that fills in defaults for the missing properties.
 * toJson writes all four keys in declaration order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RHCCreateHistoryRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RHCCreateHistoryRequest>() {
  /**
   * Indices 0 to 3 follow this order and match the positions of the constructor parameters, which
   * links each when branch to its mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entryDate", "info", "rhCaseId",
      "visibleForCRMUser")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "entryDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "info")

  /**
   * javaObjectType requests the boxed Boolean adapter so that a JSON null can be read and written.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "visibleForCRMUser")

  @Volatile
  private var constructorRef: Constructor<RHCCreateHistoryRequest>? = null

  public override fun fromJson(reader: JsonReader): RHCCreateHistoryRequest {
    var entryDate: Long? = null
    var info: String? = null
    var rhCaseId: String? = null
    var visibleForCRMUser: Boolean? = null
    // Bit n stands for constructor parameter n. Bit 0, for entryDate, is never cleared because
    // that parameter has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for entryDate throws at once, and a missing key is reported
          // after the loop by missingProperty.
          entryDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryDate",
              "entryDate", reader)
        }
        1 -> {
          info = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          rhCaseId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          visibleForCRMUser = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 has bits 1, 2 and 3 cleared, meaning info, rhCaseId and visibleForCRMUser all
    // appeared, so no default is needed.
    if (mask0 == 0xfffffff1.toInt()) {
      return RHCCreateHistoryRequest(
        entryDate = entryDate ?: throw Util.missingProperty("entryDate", "entryDate", reader),
        info = info,
        rhCaseId = rhCaseId,
        visibleForCRMUser = visibleForCRMUser
      )
    } else {
      // For example, if only entryDate and info are sent, mask0 is 0xfffffffd, and the set bits 2
      // and 3 tell the defaults constructor to use the defaults for rhCaseId and
      // visibleForCRMUser. The trailing null fills the marker parameter.
      val localConstructor: Constructor<RHCCreateHistoryRequest> = this.constructorRef ?:
          RHCCreateHistoryRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          entryDate ?: throw Util.missingProperty("entryDate", "entryDate", reader), 
          info, 
          rhCaseId, 
          visibleForCRMUser, 
          mask0, 
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RHCCreateHistoryRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entryDate")
    longAdapter.toJson(writer, value_.entryDate)
    writer.name("info")
    nullableStringAdapter.toJson(writer, value_.info)
    writer.name("rhCaseId")
    nullableStringAdapter.toJson(writer, value_.rhCaseId)
    writer.name("visibleForCRMUser")
    nullableBooleanAdapter.toJson(writer, value_.visibleForCRMUser)
    writer.endObject()
  }

  /**
   * 45 is 21 characters of prefix, plus 23 for the class name, plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RHCCreateHistoryRequest").append(')') }
}
