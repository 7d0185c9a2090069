/*
 * Reads and writes UserRequest as a JSON object. page and pageSize must be present and non-null,
 * while orderByField, sortingType and usersFilter may be absent or null, and a bit mask records
 * which of those three keys appeared. When all three appeared, the data class constructor is
 * called directly; otherwise a reflective constructor takes the mask and fills in defaults for the
 * absent ones.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class UserRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<org.evvoto.chat.app.api.models.UserRequest>() {
  /**
   * Indices 0 to 4 follow this order, and the mask bits used below are the indices of the three
   * optional keys: 2, 3 and 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize",
      "orderByField", "sortingType", "usersFilter")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "page")

  private val nullableOrderByFieldEnumAdapter: JsonAdapter<org.evvoto.chat.app.api.models.UserRequest.OrderByFieldEnum?> =
      moshi.adapter(org.evvoto.chat.app.api.models.UserRequest.OrderByFieldEnum::class.java, emptySet(), "orderByField")

  private val nullableSortingTypeEnumAdapter: JsonAdapter<org.evvoto.chat.app.api.models.UserRequest.SortingTypeEnum?> =
      moshi.adapter(org.evvoto.chat.app.api.models.UserRequest.SortingTypeEnum::class.java, emptySet(), "sortingType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "usersFilter")

  @Volatile
  private var constructorRef: Constructor<org.evvoto.chat.app.api.models.UserRequest>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): org.evvoto.chat.app.api.models.UserRequest {
    var page: Long? = null
    var pageSize: Long? = null
    var orderByField: org.evvoto.chat.app.api.models.UserRequest.OrderByFieldEnum? = null
    var sortingType: org.evvoto.chat.app.api.models.UserRequest.SortingTypeEnum? = null
    var usersFilter: String? = null
    // Starts with every bit set, and each optional key that is read clears its own bit, so a bit
    // still set means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> page = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        1 -> pageSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
        2 -> {
          orderByField = nullableOrderByFieldEnumAdapter.fromJson(reader)
          // Clears bit 2 (value 4); the next two branches clear bit 3 (8) and bit 4 (16).
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          sortingType = nullableSortingTypeEnumAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          usersFilter = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // This is -1 with 4 + 8 + 16 = 28 subtracted, reached only when all three optional keys were
    // read.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return org.evvoto.chat.app.api.models.UserRequest(
          page = page ?: throw Util.missingProperty("page", "page", reader),
          pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
          orderByField = orderByField,
          sortingType = sortingType,
          usersFilter = usersFilter
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<org.evvoto.chat.app.api.models.UserRequest> =
          this.constructorRef ?:
              (org.evvoto.chat.app.api.models.UserRequest::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          org.evvoto.chat.app.api.models.UserRequest.OrderByFieldEnum::class.java,
          org.evvoto.chat.app.api.models.UserRequest.SortingTypeEnum::class.java,
          String::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
      // For example, if only sortingType was read, mask0 is 0xfffffff7 and bits 2 and 4 stay set,
      // so orderByField and usersFilter take their declared defaults. The trailing null fills the
      // marker parameter, and page and pageSize are still checked first.
      return localConstructor.newInstance(
          page ?: throw Util.missingProperty("page", "page", reader),
          pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
          orderByField,
          sortingType,
          usersFilter,
          mask0,
          null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: org.evvoto.chat.app.api.models.UserRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    longAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    longAdapter.toJson(writer, value_.pageSize)
    // Null optional fields are passed to their adapters as null; whether the key then appears
    // depends on the writer's serializeNulls setting.
    writer.name("orderByField")
    nullableOrderByFieldEnumAdapter.toJson(writer, value_.orderByField)
    writer.name("sortingType")
    nullableSortingTypeEnumAdapter.toJson(writer, value_.sortingType)
    writer.name("usersFilter")
    nullableStringAdapter.toJson(writer, value_.usersFilter)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"UserRequest"})"
}
