/*
 * Converts PageableResponseOfExtendedFilteredUserResponse to and from JSON for Moshi. fromJson
 * walks the object once and matches each key by its index in the option list. It reads each value
 * through an adapter chosen by type and clears that key's bit in a mask. After the object ends,
 * the mask decides between the plain constructor and a cached reflective call to the Kotlin
 * default-argument constructor. toJson writes all nine properties in declaration order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageableResponseOfExtendedFilteredUserResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageableResponseOfExtendedFilteredUserResponse>() {
  /**
   * Indices 0 to 8 follow this order and must match both the when branches and the bit numbers in
   * fromJson, so the three have to change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "first", "last",
      "number", "numberOfElements", "size", "sort", "totalElements", "totalPages")

  private val nullableListOfExtendedFilteredUserResponseAdapter:
      JsonAdapter<List<ExtendedFilteredUserResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExtendedFilteredUserResponse::class.java), emptySet(),
      "content")

  /**
   * One Boolean adapter serves both first and last.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "first")

  /**
   * Shared by number, numberOfElements, size and totalPages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "number")

  private val nullableListOfOrderAdapter: JsonAdapter<List<Order>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Order::class.java), emptySet(), "sort")

  /**
   * totalElements alone uses a Long adapter, so it can hold counts beyond the Int range.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "totalElements")

  /**
   * Filled the first time an object arrives with a key missing. If two threads race, each only
   * repeats the same lookup and store.
   */
  @Volatile
  private var constructorRef: Constructor<PageableResponseOfExtendedFilteredUserResponse>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(PageableResponseOfExtendedFilteredUserResponse)"

  override fun fromJson(reader: JsonReader): PageableResponseOfExtendedFilteredUserResponse {
    var result: PageableResponseOfExtendedFilteredUserResponse?
    var content: List<ExtendedFilteredUserResponse>? = null
    var first: Boolean? = null
    var last: Boolean? = null
    var number: Int? = null
    var numberOfElements: Int? = null
    var size: Int? = null
    var sort: List<Order>? = null
    var totalElements: Long? = null
    var totalPages: Int? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside the option list yield -1. The name and its whole value, nested or not,
          // are then skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          content = nullableListOfExtendedFilteredUserResponseAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is kept
          // rather than treated as missing.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          first = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          last = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          number = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          numberOfElements = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          size = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          sort = nullableListOfOrderAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          totalElements = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          totalPages = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // All nine keys present clear bits 0 to 8 of -1, giving 0xfffffe00. A response that lacks only
    // totalPages leaves bit 8 set, giving 0xffffff00, and goes to the reflective path.
    if (mask0 == 0xfffffe00.toInt()) {
      result = PageableResponseOfExtendedFilteredUserResponse(
          content = content,
          first = first,
          last = last,
          number = number,
          numberOfElements = numberOfElements,
          size = size,
          sort = sort,
          totalElements = totalElements,
          totalPages = totalPages
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic constructor
      val localConstructor = constructorRef
      // The parameter types must list the properties in declaration order, as boxed types,
      // followed by a primitive Int mask and the marker type. Adding, removing or reordering a
      // property means updating this list, the option list and the bit values together.
      val constructorToUse = localConstructor
          ?: PageableResponseOfExtendedFilteredUserResponse::class.java.getDeclaredConstructor(
              List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              List::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      // Each bit still set makes the constructor substitute that property's default, which is null
      // for every property here. The final null fills the marker argument.
      return constructorToUse.newInstance(content, first, last, number, numberOfElements,
          size, sort, totalElements, totalPages, mask0, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: PageableResponseOfExtendedFilteredUserResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every property, including nulls, through the nullable adapters. Whether a null key
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("content")
    nullableListOfExtendedFilteredUserResponseAdapter.toJson(writer, value.content)
    writer.name("first")
    nullableBooleanAdapter.toJson(writer, value.first)
    writer.name("last")
    nullableBooleanAdapter.toJson(writer, value.last)
    writer.name("number")
    nullableIntAdapter.toJson(writer, value.number)
    writer.name("numberOfElements")
    nullableIntAdapter.toJson(writer, value.numberOfElements)
    writer.name("size")
    nullableIntAdapter.toJson(writer, value.size)
    writer.name("sort")
    nullableListOfOrderAdapter.toJson(writer, value.sort)
    writer.name("totalElements")
    nullableLongAdapter.toJson(writer, value.totalElements)
    writer.name("totalPages")
    nullableIntAdapter.toJson(writer, value.totalPages)
    writer.endObject()
  }
}
