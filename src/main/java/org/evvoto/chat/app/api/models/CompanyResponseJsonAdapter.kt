/*
 * Converts CompanyResponse to and from JSON with Moshi. fromJson matches keys by index, reads each
 * value through a per-type adapter and clears one mask bit for each key seen. The mask then
 * chooses between the primary constructor and a cached reflective constructor that fills in
 * defaults. toJson always writes the four keys in declaration order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompanyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("companyState", "id", "name",
      "selected")

  private val nullableCompanyStateEnumAdapter:
      JsonAdapter<CompanyResponse.CompanyStateEnum?> =
      moshi.adapter<CompanyResponse.CompanyStateEnum?>(CompanyResponse.CompanyStateEnum::class.java,
      emptySet(), "companyState")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "selected")

  @Volatile
  private var constructorRef: Constructor<CompanyResponse>? = null

  override fun fromJson(reader: JsonReader): CompanyResponse {
    var companyState: CompanyResponse.CompanyStateEnum? = null
    var id: Int? = null
    var name: String? = null
    var selected: Boolean? = null
    // Bit 0 is companyState, bit 1 is id, bit 2 is name and bit 3 is selected. If a key appears
    // twice, the later value is kept.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          companyState = nullableCompanyStateEnumAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          selected = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits were cleared. For example, JSON with only name leaves
    // 0xfffffffb, so the reflective path runs and companyState, id and selected take their
    // defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      CompanyResponse(
          companyState = companyState,
          id = id,
          name = name,
          selected = selected
      )
    } else {
      // Properties missing from the JSON take their defaults through the synthetic constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CompanyResponse> = this.constructorRef ?: CompanyResponse::class.java.getDeclaredConstructor(CompanyResponse.CompanyStateEnum::class.java, Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask passed here is the one built above, and the final null fills the marker parameter
      // that this constructor's signature requires.
      localConstructor.newInstance(
          companyState,
          id,
          name,
          selected,
          mask0,
          null
      )
    }
  }

  /**
   * Null input throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CompanyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companyState")
    nullableCompanyStateEnumAdapter.toJson(writer, value_.companyState)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("selected")
    nullableBooleanAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }

  /**
   * Capacity 37 matches the length of GeneratedJsonAdapter(CompanyResponse) exactly.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CompanyResponse").append(')')
  }
}
