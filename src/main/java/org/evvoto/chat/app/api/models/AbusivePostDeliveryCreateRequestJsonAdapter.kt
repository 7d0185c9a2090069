/*
 * Reads and writes AbusivePostDeliveryCreateRequest as a JSON object with the single required key
 * postIds. fromJson scans keys through the options table, hands the value to a list adapter, and
 * builds the request only after the whole object is consumed; toJson writes the same key back. A
 * missing or null postIds makes the read fail instead of producing a request.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AbusivePostDeliveryCreateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AbusivePostDeliveryCreateRequest>() {
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AbusivePostDeliveryCreateRequest").append(')')    }

  /**
   * selectName returns 0 for postIds and -1 for any other key, which is then skipped with its
   * value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("postIds")


  private val listOfIntAdapter: JsonAdapter<List<Int?>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "postIds")

  public override fun fromJson(reader: JsonReader): AbusivePostDeliveryCreateRequest {
    var _result: AbusivePostDeliveryCreateRequest? = null
    reader.beginObject()
    var postIds: List<Int?>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          -1 -> {
              reader.skipName()
              reader.skipValue()
          }
          // A JSON null here throws at once; a repeated postIds key overwrites the earlier list.
          0 -> postIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postIds", "postIds", reader)
      }
    }
    reader.endObject()
    _result = AbusivePostDeliveryCreateRequest(
        postIds = postIds ?: throw Util.missingProperty("postIds", "postIds", reader)
    )
    return _result
  }

  public override fun toJson(writer: JsonWriter, value_: AbusivePostDeliveryCreateRequest?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("postIds")
      listOfIntAdapter.toJson(writer, value_.postIds)
      writer.endObject()
  }
}
