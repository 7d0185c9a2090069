/*
 * Reads and writes AbusivePostAggregatedRequestV2 as a JSON object by hand, with one delegate
 * adapter per property type obtained from the Moshi instance at construction. fromJson collects
 * each known key into a local variable and skips unknown keys. It then builds the object through
 * the plain constructor when resolvedFilter was seen, or else through Kotlin's synthetic defaults
 * constructor, found by reflection and cached. toJson writes all seven keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AbusivePostAggregatedRequestV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<AbusivePostAggregatedRequestV2>() {

  /**
   * selectName returns a key's position in this list, from 0 for filter to 6 for resolvedFilter.
   * The when branches in fromJson depend on that order, so reordering it without changing them
   * mixes up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filter",
      "firstTimeReported",
      "page",
      "pageSize",
      "statusFilter",
      "visibilityFilter",
      "resolvedFilter")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "filter")

  /**
   * One adapter serves firstTimeReported, page and pageSize; the name passed in only labels it.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "firstTimeReported")

  private val statusFilterEnumAdapter: JsonAdapter<AbusivePostAggregatedRequestV2.StatusFilterEnum>
      = moshi.adapter<AbusivePostAggregatedRequestV2.StatusFilterEnum>(AbusivePostAggregatedRequestV2.StatusFilterEnum::class.java,
      emptySet(), "statusFilter")

  private val visibilityFilterEnumAdapter:
      JsonAdapter<AbusivePostAggregatedRequestV2.VisibilityFilterEnum> =
      moshi.adapter<AbusivePostAggregatedRequestV2.VisibilityFilterEnum>(AbusivePostAggregatedRequestV2.VisibilityFilterEnum::class.java,
      emptySet(), "visibilityFilter")

  /**
   * This is the only nullable delegate, matching the only property with a default.
   */
  private val nullableResolvedFilterEnumAdapter:
      JsonAdapter<AbusivePostAggregatedRequestV2.ResolvedFilterEnum?> =
      moshi.adapter<AbusivePostAggregatedRequestV2.ResolvedFilterEnum?>(AbusivePostAggregatedRequestV2.ResolvedFilterEnum::class.java,
      emptySet(), "resolvedFilter")

  /**
   * Caches the reflected defaults constructor. Two threads may both look it up and store it, and
   * either stored constructor serves.
   */
  @Volatile
  private var constructorRef: Constructor<AbusivePostAggregatedRequestV2>? = null

  /**
   * The capacity hint matches the result exactly: 21 characters for the prefix, 30 for the class
   * name and 1 for the closing parenthesis make 52.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AbusivePostAggregatedRequestV2").append(')') }

  override fun fromJson(reader: JsonReader): AbusivePostAggregatedRequestV2 {
    var filter: String? = null
    var firstTimeReported: Long? = null
    var page: Long? = null
    var pageSize: Long? = null
    var statusFilter: AbusivePostAggregatedRequestV2.StatusFilterEnum? = null
    var visibilityFilter: AbusivePostAggregatedRequestV2.VisibilityFilterEnum? = null
    var resolvedFilter: AbusivePostAggregatedRequestV2.ResolvedFilterEnum? = null
    // Starts with every bit set, which marks each defaultable parameter as not supplied. Bit 6
    // (0x40) stands for resolvedFilter, the seventh parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> {
          filter = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required key fails at once. A key that is absent is caught
          // only after the loop, by missingProperty.
          if (filter == null) {
            throw Util.unexpectedNull("filter", "filter", reader)
          }
        }
        1 -> {
          firstTimeReported = longAdapter.fromJson(reader)
          if (firstTimeReported == null) {
            throw Util.unexpectedNull("firstTimeReported", "firstTimeReported", reader)
          }
        }
        2 -> {
          page = longAdapter.fromJson(reader)
          if (page == null) {
            throw Util.unexpectedNull("page", "page", reader)
          }
        }
        3 -> {
          pageSize = longAdapter.fromJson(reader)
          if (pageSize == null) {
            throw Util.unexpectedNull("pageSize", "pageSize", reader)
          }
        }
        4 -> {
          statusFilter = statusFilterEnumAdapter.fromJson(reader)
          if (statusFilter == null) {
            throw Util.unexpectedNull("statusFilter", "statusFilter", reader)
          }
        }
        5 -> {
          visibilityFilter = visibilityFilterEnumAdapter.fromJson(reader)
          if (visibilityFilter == null) {
            throw Util.unexpectedNull("visibilityFilter", "visibilityFilter", reader)
          }
        }
        6 -> {
          resolvedFilter = nullableResolvedFilterEnumAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, because an explicit null still
          // counts as supplied.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value unread, so the next hasNext/selectName would land
          // on it rather than on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when resolvedFilter is present, mask0 becomes -1 and 0xffffffbf, which is
    // 0xffffffbf, and the plain constructor runs. When it is absent, mask0 stays -1, and the
    // synthetic constructor reads bit 6 and uses the declared default, null.
    return if (mask0 == 0xffffffbf.toInt()) {
      @Suppress("UNCHECKED_CAST")
      AbusivePostAggregatedRequestV2(
        filter = filter ?: throw Util.missingProperty("filter", "filter", reader),
        firstTimeReported = firstTimeReported ?:
            throw Util.missingProperty("firstTimeReported", "firstTimeReported", reader),
        page = page ?: throw Util.missingProperty("page", "page", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
        statusFilter = statusFilter ?:
            throw Util.missingProperty("statusFilter", "statusFilter", reader),
        visibilityFilter = visibilityFilter ?:
            throw Util.missingProperty("visibilityFilter", "visibilityFilter", reader),
        resolvedFilter = resolvedFilter
      )
    } else {
      // Defaults were not all overridden, so go through the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AbusivePostAggregatedRequestV2> =
          this.constructorRef ?:
          AbusivePostAggregatedRequestV2::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          AbusivePostAggregatedRequestV2.StatusFilterEnum::class.java,
          AbusivePostAggregatedRequestV2.VisibilityFilterEnum::class.java,
          AbusivePostAggregatedRequestV2.ResolvedFilterEnum::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the seven values in declaration order, then the mask and then null for
      // the DefaultConstructorMarker slot. Required values are checked here too, so a missing one
      // throws before the object is created.
      localConstructor.newInstance(
          filter ?: throw Util.missingProperty("filter", "filter", reader),
          firstTimeReported ?:
              throw Util.missingProperty("firstTimeReported", "firstTimeReported", reader),
          page ?: throw Util.missingProperty("page", "page", reader),
          pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
          statusFilter ?: throw Util.missingProperty("statusFilter", "statusFilter", reader),
          visibilityFilter ?:
              throw Util.missingProperty("visibilityFilter", "visibilityFilter", reader),
          resolvedFilter,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AbusivePostAggregatedRequestV2?) {
    if (value == null) {
      // Null isn't written as JSON null here; a caller that needs that must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filter")
    stringAdapter.toJson(writer, value.filter)
    writer.name("firstTimeReported")
    longAdapter.toJson(writer, value.firstTimeReported)
    writer.name("page")
    longAdapter.toJson(writer, value.page)
    writer.name("pageSize")
    longAdapter.toJson(writer, value.pageSize)
    writer.name("statusFilter")
    statusFilterEnumAdapter.toJson(writer, value.statusFilter)
    writer.name("visibilityFilter")
    visibilityFilterEnumAdapter.toJson(writer, value.visibilityFilter)
    writer.name("resolvedFilter")
    // The key is written on every call, even when resolvedFilter is null; its encoding then
    // depends on the delegate Moshi supplied.
    nullableResolvedFilterEnumAdapter.toJson(writer, value.resolvedFilter)
    writer.endObject()
  }
}
