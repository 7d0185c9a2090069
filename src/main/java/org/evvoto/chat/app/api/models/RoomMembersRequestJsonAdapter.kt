/*
 * Converts RoomMembersRequest to and from a JSON object with keys page, pageSize, spaceId and
 * usersFilter. fromJson accepts keys in any order and skips unknown ones. page, pageSize and
 * spaceId must be present and non-null, while usersFilter may be absent or null. Because
 * usersFilter has a default, mask0 records whether it was seen and selects either the ordinary
 * constructor or the Kotlin default-arguments constructor. That constructor is looked up
 * reflectively on first need and kept in constructorRef. toJson writes all four keys in a fixed
 * order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "PrivatePropertyName")
class RoomMembersRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RoomMembersRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize", "spaceId",
      "usersFilter")

  /**
   * Shared by page and pageSize, which are both Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "page")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "spaceId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "usersFilter")

  @Volatile
  private var constructorRef: Constructor<RoomMembersRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RoomMembersRequest)"

  override fun fromJson(reader: JsonReader): RoomMembersRequest {
    var page: Long? = null
    var pageSize: Long? = null
    var spaceId: Int? = null
    var usersFilter: String? = null
    // Starts with every bit set; bit 3 (value 8) matches usersFilter, the fourth constructor
    // parameter, and no other bit is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { val nonNullValue: Long =
            longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
            page = nonNullValue
            }
        1 -> { val nonNullValue: Long =
            longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
            pageSize = nonNullValue
            }
        2 -> { val nonNullValue: Int =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spaceId", "spaceId", reader)
            spaceId = nonNullValue
            }
        3 -> {
            usersFilter = nullableStringAdapter.fromJson(reader)
            // Clears bit 3, so mask0 becomes 0xfffffff7 whether usersFilter held text or null.
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
        val result: RoomMembersRequest
        // Example: {"page":1,"pageSize":20,"spaceId":3} never clears bit 3, so mask0 stays -1 and
        // the reflective call lets the constructor substitute usersFilter's default; adding
        // "usersFilter":"a" takes this branch instead.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor
            result = RoomMembersRequest(
                page = page ?: throw Util.missingProperty("page", "page", reader),
                pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                spaceId = spaceId ?: throw Util.missingProperty("spaceId", "spaceId", reader),
                usersFilter = usersFilter
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<RoomMembersRequest>? = this.constructorRef
            if (localConstructor == null) {
                // The signature lists the four properties in declaration order, then the mask int
                // and the marker, which newInstance receives as null.
                localConstructor = RoomMembersRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            result = localConstructor.newInstance(
                page ?: throw Util.missingProperty("page", "page", reader),
                pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                spaceId ?: throw Util.missingProperty("spaceId", "spaceId", reader),
                usersFilter,
                mask0,
                null
            )
        }
    return result
  }

  override fun toJson(writer: JsonWriter, value: RoomMembersRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    longAdapter.toJson(writer, value.page)
    writer.name("pageSize")
    longAdapter.toJson(writer, value.pageSize)
    writer.name("spaceId")
    intAdapter.toJson(writer, value.spaceId)
    // A null usersFilter is still written under its name; whether it shows up as a JSON null or is
    // dropped depends on the writer's serializeNulls setting.
    writer.name("usersFilter")
    nullableStringAdapter.toJson(writer, value.usersFilter)
    writer.endObject()
  }
}
