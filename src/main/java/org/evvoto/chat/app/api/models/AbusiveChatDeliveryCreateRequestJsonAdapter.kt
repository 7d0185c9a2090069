/*
 * Converts AbusiveChatDeliveryCreateRequest to and from a JSON object whose only field,
 * "abusiveChatIds", is a required list of integers. A list adapter from Moshi handles the
 * elements. fromJson collects the list and skips unknown names, then builds the request after
 * endObject. toJson writes the single field back.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AbusiveChatDeliveryCreateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AbusiveChatDeliveryCreateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("abusiveChatIds")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "abusiveChatIds")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AbusiveChatDeliveryCreateRequest").append(')') }

  public override fun fromJson(reader: JsonReader): AbusiveChatDeliveryCreateRequest {
    var abusiveChatIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once instead of leaving the variable unset. A
        // repeated key overwrites, so the last value wins.
        0 -> abusiveChatIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abusiveChatIds", "abusiveChatIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The variable is still null only when the key never appeared, and that case throws a
    // missing-property error.
    return AbusiveChatDeliveryCreateRequest(
        abusiveChatIds = abusiveChatIds ?: throw Util.missingProperty("abusiveChatIds", "abusiveChatIds", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AbusiveChatDeliveryCreateRequest?) {
    // Nullable values must go through nullSafe(), which handles null before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("abusiveChatIds")
    listOfIntAdapter.toJson(writer, value_.abusiveChatIds)
    writer.endObject()
  }
}
