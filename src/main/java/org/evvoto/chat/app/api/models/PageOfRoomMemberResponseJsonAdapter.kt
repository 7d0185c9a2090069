/*
 * Converts PageOfRoomMemberResponse to and from JSON with Moshi, passing each property to a
 * nullable adapter obtained once when the adapter is built. Reading matches each key against a
 * fixed option list and records in a bit mask which properties appeared. It then calls either the
 * plain constructor or the Kotlin defaults constructor, which is found by reflection and cached.
 * Writing emits all ten properties in a fixed order, and the cached constructor is the only state
 * kept between calls.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageOfRoomMemberResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PageOfRoomMemberResponse>() {
  /**
   * The order here must match the branch numbers in fromJson: selectName returns 0 for "content"
   * through 9 for "totalPages", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "empty", "first",
      "last", "number", "numberOfElements", "size", "sort", "totalElements", "totalPages")

  private val nullableListOfRoomMemberResponseAdapter:
      JsonAdapter<List<RoomMemberResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RoomMemberResponse::class.java), emptySet(),
      "content")

  /**
   * One adapter reads and writes empty, first and last; the name passed is only a label for the
   * lookup.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "empty")

  /**
   * Shared by number, numberOfElements, size and totalPages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "number")

  private val nullableSortAdapter: JsonAdapter<Sort?> = moshi.adapter(Sort::class.java, emptySet(),
      "sort")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "totalElements")

  /**
   * Holds the defaults constructor, looked up on the first read that lacks some key and reused
   * after that; volatile so a value stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<PageOfRoomMemberResponse>? = null

  /**
   * Capacity 46 is the exact result length: 21 characters of prefix, 24 for the class name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PageOfRoomMemberResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): PageOfRoomMemberResponse {
    var content: List<RoomMemberResponse>? = null
    var empty: Boolean? = null
    var first: Boolean? = null
    var last: Boolean? = null
    var number: Int? = null
    var numberOfElements: Int? = null
    var size: Int? = null
    var sort: Sort? = null
    var totalElements: Long? = null
    var totalPages: Int? = null
    // All bits start set, and each key read clears its own bit (content is bit 0 through
    // totalPages bit 9), so a bit still set marks a property the JSON never named; a key given as
    // explicit null still clears its bit.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown name, skip.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> content = nullableListOfRoomMemberResponseAdapter.fromJson(reader)
            .also { mask = mask and 0x1.inv() }
        1 -> empty = nullableBooleanAdapter.fromJson(reader)
            .also { mask = mask and 0x2.inv() }
        2 -> first = nullableBooleanAdapter.fromJson(reader)
            .also { mask = mask and 0x4.inv() }
        3 -> last = nullableBooleanAdapter.fromJson(reader)
            .also { mask = mask and 0x8.inv() }
        4 -> number = nullableIntAdapter.fromJson(reader)
            .also { mask = mask and 0x10.inv() }
        5 -> numberOfElements = nullableIntAdapter.fromJson(reader)
            .also { mask = mask and 0x20.inv() }
        6 -> size = nullableIntAdapter.fromJson(reader)
            .also { mask = mask and 0x40.inv() }
        7 -> sort = nullableSortAdapter.fromJson(reader)
            .also { mask = mask and 0x80.inv() }
        8 -> totalElements = nullableLongAdapter.fromJson(reader)
            .also { mask = mask and 0x100.inv() }
        9 -> totalPages = nullableIntAdapter.fromJson(reader)
            .also { mask = mask and 0x200.inv() }
        else -> {
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 9 (worth 1023) from -1 leaves -1024, so this branch runs only when all
    // ten keys were seen.
    return if (mask == -1024) {
      // All parameters with defaults are set, invoke the constructor directly
      PageOfRoomMemberResponse(
        content = content,
        empty = empty,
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
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PageOfRoomMemberResponse> = this.constructorRef ?:
          PageOfRoomMemberResponse::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Sort::class.java, Long::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Each parameter whose bit is still set takes its default and the final null fills the
      // marker slot; for example JSON with only content and sort gives mask -1 and ~0x81 = -130.
      // Every default here is null, as is every unread local, so the result matches the direct
      // branch.
      localConstructor.newInstance(
          content,
          empty,
          first,
          last,
          number,
          numberOfElements,
          size,
          sort,
          totalElements,
          totalPages,
          mask,
          null
      )
    }
  }

  /**
   * A null page throws instead of being written as JSON null, and every property name is written
   * in fixed order, with null values also handed to their nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: PageOfRoomMemberResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfRoomMemberResponseAdapter.toJson(writer, value_.content)
    writer.name("empty")
    nullableBooleanAdapter.toJson(writer, value_.empty)
    writer.name("first")
    nullableBooleanAdapter.toJson(writer, value_.first)
    writer.name("last")
    nullableBooleanAdapter.toJson(writer, value_.last)
    writer.name("number")
    nullableIntAdapter.toJson(writer, value_.number)
    writer.name("numberOfElements")
    nullableIntAdapter.toJson(writer, value_.numberOfElements)
    writer.name("size")
    nullableIntAdapter.toJson(writer, value_.size)
    writer.name("sort")
    nullableSortAdapter.toJson(writer, value_.sort)
    writer.name("totalElements")
    nullableLongAdapter.toJson(writer, value_.totalElements)
    writer.name("totalPages")
    nullableIntAdapter.toJson(writer, value_.totalPages)
    writer.endObject()
  }
}
