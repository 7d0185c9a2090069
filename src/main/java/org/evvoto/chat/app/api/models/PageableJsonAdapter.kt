/*
 * Reads a JSON object into Pageable by matching keys against a fixed option list and recording in
 * a bit mask which of the six properties appeared. It then builds the object directly or through
 * the cached Kotlin defaults constructor. Writing emits all six properties in a fixed order, and
 * the cached constructor is the only state kept between calls.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageableJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Pageable>() {
  /**
   * selectName returns 0 for "offset" through 5 for "unpaged", matching the when branches in
   * fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offset", "pageNumber", "pageSize",
      "paged", "sort", "unpaged")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "offset")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pageNumber")

  /**
   * Serves both paged and unpaged.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "paged")

  private val nullableSortAdapter: JsonAdapter<Sort?> = moshi.adapter(Sort::class.java, emptySet(),
      "sort")

  /**
   * Cached after the first read that misses a key, so the reflective lookup happens once per
   * adapter instance.
   */
  @Volatile
  private var constructorRef: Constructor<Pageable>? = null

  /**
   * Capacity 30 is 21 characters of prefix, 8 for "Pageable" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Pageable").append(')')
  }

  override fun fromJson(reader: JsonReader): Pageable {
    var offset: Long? = null
    var pageNumber: Int? = null
    var pageSize: Int? = null
    var paged: Boolean? = null
    var sort: Sort? = null
    var unpaged: Boolean? = null
    // Bits 0 through 5 stand for offset through unpaged; reading a key clears its bit even when
    // the value is JSON null.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown name, skip.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> offset = nullableLongAdapter.fromJson(reader)
            .also { mask = mask and 0x1.inv() }
        1 -> pageNumber = nullableIntAdapter.fromJson(reader)
            .also { mask = mask and 0x2.inv() }
        2 -> pageSize = nullableIntAdapter.fromJson(reader)
            .also { mask = mask and 0x4.inv() }
        3 -> paged = nullableBooleanAdapter.fromJson(reader)
            .also { mask = mask and 0x8.inv() }
        4 -> sort = nullableSortAdapter.fromJson(reader)
            .also { mask = mask and 0x10.inv() }
        5 -> unpaged = nullableBooleanAdapter.fromJson(reader)
            .also { mask = mask and 0x20.inv() }
        else -> {
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 5 (worth 63) cleared is -64, so this branch needs all six keys. JSON with
    // only pageSize leaves -1 and ~4 = -5, which takes the reflective path.
    return if (mask == -64) {
      // All parameters with defaults are set, invoke the constructor directly
      Pageable(
        offset = offset,
        pageNumber = pageNumber,
        pageSize = pageSize,
        paged = paged,
        sort = sort,
        unpaged = unpaged
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Pageable> = this.constructorRef ?:
          Pageable::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
          Sort::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Parameters whose bit is still set take their default, null here, so the result matches
      // what the direct constructor would build from the same locals.
      localConstructor.newInstance(
          offset,
          pageNumber,
          pageSize,
          paged,
          sort,
          unpaged,
          mask,
          null
      )
    }
  }

  /**
   * Every property name is written even when its value is null, in the same order as the options
   * list.
   */
  override fun toJson(writer: JsonWriter, value_: Pageable?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offset")
    nullableLongAdapter.toJson(writer, value_.offset)
    writer.name("pageNumber")
    nullableIntAdapter.toJson(writer, value_.pageNumber)
    writer.name("pageSize")
    nullableIntAdapter.toJson(writer, value_.pageSize)
    writer.name("paged")
    nullableBooleanAdapter.toJson(writer, value_.paged)
    writer.name("sort")
    nullableSortAdapter.toJson(writer, value_.sort)
    writer.name("unpaged")
    nullableBooleanAdapter.toJson(writer, value_.unpaged)
    writer.endObject()
  }
}
