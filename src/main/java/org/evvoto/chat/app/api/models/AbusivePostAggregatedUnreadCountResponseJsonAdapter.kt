/*
 * Reads and writes AbusivePostAggregatedUnreadCountResponse with a single delegate for a nullable
 * boxed Int. fromJson records in a bit mask whether unreadCount was present. It then picks either
 * the plain constructor or the reflected defaults constructor, which is cached in constructorRef.
 * Unknown keys are skipped.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AbusivePostAggregatedUnreadCountResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AbusivePostAggregatedUnreadCountResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("unreadCount")

  /**
   * Uses the boxed Int type so that a JSON null can be read as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "unreadCount")

  @Volatile
  private var constructorRef: Constructor<AbusivePostAggregatedUnreadCountResponse>? = null

  /**
   * The capacity is exact: 21 characters for the prefix, 40 for the class name and 1 for the
   * closing parenthesis make 62.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("AbusivePostAggregatedUnreadCountResponse").append(')')
      } 

  override fun fromJson(reader: JsonReader): AbusivePostAggregatedUnreadCountResponse {
    var unreadCount: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          unreadCount = nullableIntAdapter.fromJson(reader)
          // Bit 0 (0x1) stands for unreadCount. It is cleared even when the value is null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with the key present, -1 and 0xfffffffe gives 0xfffffffe and the plain constructor
    // runs. With it absent, mask0 stays -1 and the defaults constructor fills in null. Both paths
    // give the same field value.
    return if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      AbusivePostAggregatedUnreadCountResponse(
        unreadCount = unreadCount
      )
    } else {
      // Defaults were not all overridden, so go through the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AbusivePostAggregatedUnreadCountResponse> =
          this.constructorRef ?:
          AbusivePostAggregatedUnreadCountResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The arguments are the value, then the mask, then null for the DefaultConstructorMarker
      // parameter.
      localConstructor.newInstance(unreadCount, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: AbusivePostAggregatedUnreadCountResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unreadCount")
    // The key is written even when unreadCount is null.
    nullableIntAdapter.toJson(writer, value.unreadCount)
    writer.endObject()
  }
}
