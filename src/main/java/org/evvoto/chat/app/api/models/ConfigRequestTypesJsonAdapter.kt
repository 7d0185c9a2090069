/*
 * Reads and writes ConfigRequestTypes as a JSON object with a single "types" array, handing every
 * element to the list adapter Moshi resolves for TypesEnum. fromJson scans the object once, keeps
 * the last "types" value seen and skips any other key along with its value. toJson always writes
 * "types", even when the list is empty.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.evvoto.chat.app.api.models.ConfigRequestTypes.TypesEnum

class ConfigRequestTypesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigRequestTypes>() {
  /**
   * Options lets selectName answer with an index: 0 for "types", -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("types")

  /**
   * Built once for each adapter instance; the "types" argument only feeds error messages.
   */
  private val listOfTypesEnumAdapter: JsonAdapter<List<TypesEnum>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TypesEnum::class.java), emptySet(), "types")

  override fun fromJson(reader: JsonReader): ConfigRequestTypes {
    reader.beginObject()
    var types: List<TypesEnum>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected here, so {"types":null} fails with unexpectedNull while {} fails
        // later with missingProperty.
        0 -> types = listOfTypesEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("types_", "types", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, types is still null at this point and missingProperty is thrown.
    return ConfigRequestTypes(
        types = types ?: throw Util.missingProperty("types_", "types", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConfigRequestTypes?) {
    // Null values are refused; callers must wrap the adapter with nullSafe() to allow them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("types")
    listOfTypesEnumAdapter.toJson(writer, value.types)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ConfigRequestTypes").append(')') }
}
