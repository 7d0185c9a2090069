/*
 * Reads and writes AbusivePostAggregatedRequest as a flat JSON object with six keys. String and
 * Long values go through Moshi's built-in adapters, and one Long adapter is shared by
 * firstTimeReported, page and pageSize. Each enum goes through an adapter that Moshi builds from
 * the enum class. fromJson fills nullable locals in whatever order the keys arrive and builds the
 * object only after the whole object has been consumed, while toJson writes the keys in the order
 * of options.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AbusivePostAggregatedRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AbusivePostAggregatedRequest>() {
  /**
   * Branch indices 0 to 5 follow this order, so reordering these names requires renumbering the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filter", "firstTimeReported",
      "page", "pageSize", "resolvedFilter", "visibilityFilter")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filter")

  /**
   * One adapter serves firstTimeReported, page and pageSize; the field name given here only labels
   * lookup errors.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "firstTimeReported")

  private val resolvedFilterEnumAdapter: JsonAdapter<AbusivePostAggregatedRequest.ResolvedFilterEnum>
      = moshi.adapter(AbusivePostAggregatedRequest.ResolvedFilterEnum::class.java, emptySet(),
      "resolvedFilter")

  private val visibilityFilterEnumAdapter:
      JsonAdapter<AbusivePostAggregatedRequest.VisibilityFilterEnum> =
      moshi.adapter(AbusivePostAggregatedRequest.VisibilityFilterEnum::class.java, emptySet(),
      "visibilityFilter")

  override fun fromJson(reader: JsonReader): AbusivePostAggregatedRequest {
    var filter: String? = null
    var firstTimeReported: Long? = null
    var page: Long? = null
    var pageSize: Long? = null
    var resolvedFilter: AbusivePostAggregatedRequest.ResolvedFilterEnum? = null
    var visibilityFilter: AbusivePostAggregatedRequest.VisibilityFilterEnum? = null
    reader.beginObject()
    // Duplicate keys are not rejected, so a later value overwrites an earlier one in its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> filter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filter",
            "filter", reader)
        1 -> firstTimeReported = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstTimeReported",
            "firstTimeReported", reader)
        2 -> page = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        3 -> pageSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
            "pageSize", reader)
        4 -> resolvedFilter = resolvedFilterEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("resolvedFilter", "resolvedFilter", reader)
        5 -> visibilityFilter = visibilityFilterEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("visibilityFilter", "visibilityFilter", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the loop aligned, even when an unknown key
          // holds a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields absent from the input throw here, naming the first missing one in argument
    // order; for example, an object lacking only page fails on page.
    return AbusivePostAggregatedRequest(
        filter = filter ?: throw Util.missingProperty("filter", "filter", reader),
        firstTimeReported = firstTimeReported ?: throw Util.missingProperty("firstTimeReported",
            "firstTimeReported", reader),
        page = page ?: throw Util.missingProperty("page", "page", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
        resolvedFilter = resolvedFilter ?: throw Util.missingProperty("resolvedFilter",
            "resolvedFilter", reader),
        visibilityFilter = visibilityFilter ?: throw Util.missingProperty("visibilityFilter",
            "visibilityFilter", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AbusivePostAggregatedRequest?) {
    // Null is rejected, so callers that want JSON null must use the nullSafe wrapper the message
    // names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filter")
    stringAdapter.toJson(writer, value_.filter)
    writer.name("firstTimeReported")
    longAdapter.toJson(writer, value_.firstTimeReported)
    writer.name("page")
    longAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    longAdapter.toJson(writer, value_.pageSize)
    writer.name("resolvedFilter")
    resolvedFilterEnumAdapter.toJson(writer, value_.resolvedFilter)
    writer.name("visibilityFilter")
    visibilityFilterEnumAdapter.toJson(writer, value_.visibilityFilter)
    writer.endObject()
  }

  override fun toString(): String = CommonHelpers.newStringWithCapacity(50,
      "GeneratedJsonAdapter(AbusivePostAggregatedRequest)", "toString(...)")
}
