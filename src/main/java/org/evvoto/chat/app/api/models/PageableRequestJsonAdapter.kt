/*
 * Converts PageableRequest to and from JSON for Moshi. fromJson reads each known key through a
 * shared nullable adapter, skips unknown keys, and clears that key's bit in a mask. If any key was
 * absent, it builds the object through the Kotlin default-argument constructor, which it looks up
 * by reflection once and caches. Otherwise it calls the plain constructor. toJson writes page,
 * size and sort in that order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageableRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageableRequest>() {
  /**
   * selectName returns the position of the key in this list: 0 for page, 1 for size and 2 for
   * sort. These positions are also the bit numbers that fromJson clears in its mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "size", "sort")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "page")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "sort")

  @Volatile
  private var constructorRef: Constructor<PageableRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PageableRequest)"

  override fun fromJson(reader: JsonReader): PageableRequest {
    var result: PageableRequest?
    var page: Int? = null
    var size: Int? = null
    var sort: List<String>? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          page = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          size = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sort = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Reading all three keys clears bits 0 to 2 of -1, giving 0xfffffff8. A body of {"page":1}
    // alone leaves 0xfffffffe and takes the branch below.
    if (mask0 == 0xfffffff8.toInt()) {
      result = PageableRequest(
          page = page,
          size = size,
          sort = sort
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic constructor
      val localConstructor = constructorRef
      val constructorToUse = localConstructor
          ?: PageableRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      // Bits still set in the mask make the constructor use the default, which is null here, for
      // size or sort. The trailing null fills the marker argument.
      return constructorToUse.newInstance(page, size, sort, mask0, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: PageableRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    nullableIntAdapter.toJson(writer, value.page)
    writer.name("size")
    nullableIntAdapter.toJson(writer, value.size)
    writer.name("sort")
    nullableListOfStringAdapter.toJson(writer, value.sort)
    writer.endObject()
  }
}
