/*
 * Converts UsersRequest to and from a JSON object whose only field, userIds, is optional. A bit
 * mask tracks whether the key appeared. That choice sends construction to either the plain
 * constructor or a cached reflective one that applies the default.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UsersRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UsersRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userIds")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "userIds")

  @Volatile
  private var constructorRef: Constructor<UsersRequest>? = null

  override fun fromJson(reader: JsonReader): UsersRequest {
    var userIds: List<Int>? = null
    reader.beginObject()
    // Bit 0 stands for userIds: {"userIds":[1,2]} clears it to 0xfffffffe, while {} leaves the
    // mask at -1.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          userIds = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // An explicit {"userIds":null} also clears the bit, so it takes this path with a null list
    // rather than going through the default.
    if (mask0 == 0xfffffffe.toInt()) {
      // Every optional property was present, so the primary constructor applies.
      return UsersRequest(
          userIds = userIds
      )
    }
    // Missing optional properties get their defaults through the synthetic constructor.
    val localConstructor: Constructor<UsersRequest> = constructorRef
        ?: UsersRequest::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
              this@UsersRequestJsonAdapter.constructorRef = this
            }
    // The mask goes in as the extra int argument so the constructor knows which parameters to
    // default. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        userIds,
        mask0,
        null
    )!!
  }

  override fun toJson(writer: JsonWriter, value: UsersRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userIds")
    nullableListOfIntAdapter.toJson(writer, value.userIds)
    writer.endObject()
  }

  override fun toString(): String = CommonHelpers.newStringWithCapacity(34, "GeneratedJsonAdapter(UsersRequest)", "toString(...)")
}
