/*
 * Converts PageableResponseOfFilteredUserResponse to and from JSON with Moshi, using nullable
 * adapters taken from the Moshi instance at construction. fromJson fills local variables and a
 * bitmask recording which of the nine known properties appeared. When all nine appeared it builds
 * the object with the plain constructor; otherwise it uses a default-arguments constructor found
 * by reflection and cached. toJson writes the nine names in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
@Suppress(
  "DEPRECATION",
  "MANIFEST_PLATFORM_TYPE_JVM_RECORD",
  "UNCHECKED_CAST",
  "KotlinRedundantDiagnosticSuppress",
  "MemberVisibilityCanBePrivate",
  "UNUSED_PARAMETER",
  "UnusedReceiverParameter",
)
public class PageableResponseOfFilteredUserResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PageableResponseOfFilteredUserResponse>() {
  public override fun toString(): String = buildString(60) {
    append("GeneratedJsonAdapter(").append("PageableResponseOfFilteredUserResponse")
    append(')')
  }

  /**
   * The index of each name here is the case number selectName returns in fromJson, so reordering
   * this list would shift every branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "first", "last", "number",
      "numberOfElements", "size", "sort", "totalElements", "totalPages")

  private val nullableListOfFilteredUserResponseAdapter: JsonAdapter<List<FilteredUserResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilteredUserResponse::class.java),
      emptySet(), "content")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "first")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "number")

  private val nullableListOfOrderAdapter: JsonAdapter<List<Order>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Order::class.java), emptySet(), "sort")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "totalElements")

  /**
   * Filled on the first fromJson call that needs the reflective path; two threads may both look it
   * up, and each stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PageableResponseOfFilteredUserResponse>? = null

  public override fun fromJson(reader: JsonReader): PageableResponseOfFilteredUserResponse {
    reader.beginObject()
    // A cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    var content: List<FilteredUserResponse>? = null
    var first: Boolean? = null
    var last: Boolean? = null
    var number: Int? = null
    var numberOfElements: Int? = null
    var size: Int? = null
    var sort: List<Order>? = null
    var totalElements: Long? = null
    var totalPages: Int? = null
    while (reader.hasNext()) {
      // selectName returns the option index for a known name and -1 for any other, leaving that
      // name unread.
      when (reader.selectName(options)) {
        0 -> {
          content =
              nullableListOfFilteredUserResponseAdapter.fromJson(reader)
          // Each branch clears its own bit even when the JSON value is null; for example an object
          // holding only content and size leaves mask0 as -1 with bits 0x1 and 0x20 cleared,
          // 0xFFFFFFDE.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          first = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          last = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          number = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          numberOfElements = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          size = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          sort = nullableListOfOrderAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          totalElements = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          totalPages = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        -1 -> {
          // Unknown names are consumed together with their values, so extra JSON fields are
          // ignored rather than failing the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFE00 is -1 with the low nine bits cleared, meaning every one of the nine properties
    // appeared, so the plain constructor can take all values directly.
    return if (mask0 == 0xfffffe00.toInt()) {
       PageableResponseOfFilteredUserResponse(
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
      // Otherwise some property was absent: Kotlin's synthetic constructor takes the nine values,
      // then an int mask whose set bits mark parameters that should take their declared default,
      // then a marker argument.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<PageableResponseOfFilteredUserResponse> = this.constructorRef ?:
          PageableResponseOfFilteredUserResponse::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          List::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // mask0 goes in as that int mask, so bits still set for absent properties select the
      // defaults, and null fills the marker slot.
      localConstructor.newInstance(
          content,
          first,
          last,
          number,
          numberOfElements,
          size,
          sort,
          totalElements,
          totalPages,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all nine names in declaration order; each null property goes through the writer's null
   * handling, which by default drops the name as well as the value.
   */
  public override fun toJson(writer: JsonWriter, instance: PageableResponseOfFilteredUserResponse?) {
    if (instance == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfFilteredUserResponseAdapter.toJson(writer, instance.content)
      writer.name("first")
    nullableBooleanAdapter.toJson(writer, instance.first)
      writer.name("last")
    nullableBooleanAdapter.toJson(writer, instance.last)
      writer.name("number")
    nullableIntAdapter.toJson(writer, instance.number)
      writer.name("numberOfElements")
    nullableIntAdapter.toJson(writer, instance.numberOfElements)
      writer.name("size")
    nullableIntAdapter.toJson(writer, instance.size)
      writer.name("sort")
    nullableListOfOrderAdapter.toJson(writer, instance.sort)
      writer.name("totalElements")
    nullableLongAdapter.toJson(writer, instance.totalElements)
      writer.name("totalPages")
    nullableIntAdapter.toJson(writer, instance.totalPages)
      writer.endObject()
  }
}
