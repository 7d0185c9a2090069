/*
 * Converts AnonymizedCompanySupervisors to and from JSON with Moshi; every field is optional.
 * fromJson clears one mask bit for each field it reads. It uses the plain constructor only when
 * all three fields appeared, and otherwise the defaults constructor, found by reflection and
 * cached in constructorRef. toJson writes all three names in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AnonymizedCompanySupervisorsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnonymizedCompanySupervisors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("companyId", "companyName",
      "problemManagersCount")

  /**
   * Shared by companyId and problemManagersCount, which are both nullable Int values.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "companyId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "companyName")

  @Volatile
  private var constructorRef: Constructor<AnonymizedCompanySupervisors>? = null

  override fun fromJson(reader: JsonReader): AnonymizedCompanySupervisors? {
    reader.beginObject()
    // A set bit n means parameter n takes its default; companyId, companyName and
    // problemManagersCount are parameters 0, 1 and 2.
    var mask0 = -1
    var companyId: Int? = null
    var companyName: String? = null
    var problemManagersCount: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          companyId = nullableIntAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit and gives null, the same value the default
          // would give.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          companyName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          problemManagersCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // When all three fields are read, the mask is -1 with bits 0 to 2 cleared, which is
    // 0xfffffff8.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults were present, call the constructor directly.
      AnonymizedCompanySupervisors(
          companyId = companyId,
          companyName = companyName,
          problemManagersCount = problemManagersCount
      )
    } else {
      // Reflectively get the defaults constructor the first time.
      val localConstructor = constructorRef ?:
          AnonymizedCompanySupervisors::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: when only companyName is present the mask is 0xfffffffd, so companyId and
      // problemManagersCount take their null defaults; the last null fills the marker parameter.
      localConstructor.newInstance(
          companyId,
          companyName,
          problemManagersCount,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AnonymizedCompanySupervisors?) {
    if (value == null) {
      // This adapter rejects a null value itself; writing nullable values needs the nullSafe
      // wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companyId")
    nullableIntAdapter.toJson(writer, value.companyId)
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value.companyName)
    writer.name("problemManagersCount")
    nullableIntAdapter.toJson(writer, value.problemManagersCount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AnonymizedCompanySupervisors)"
}
