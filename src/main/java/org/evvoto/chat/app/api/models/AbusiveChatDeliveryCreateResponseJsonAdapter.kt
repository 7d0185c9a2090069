/*
 * Reads and writes AbusiveChatDeliveryCreateResponse as a JSON object with one optional
 * "abusiveChatDeliveryIds" list. fromJson records in a bit mask which defaulted constructor
 * parameters appeared in the input. If all of them appeared, it calls the ordinary constructor.
 * Otherwise it finds the synthetic defaults constructor by reflection and caches it in
 * constructorRef, so the lookup runs only until one call succeeds. toJson passes the list, null or
 * not, to the nullable list adapter.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AbusiveChatDeliveryCreateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AbusiveChatDeliveryCreateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("abusiveChatDeliveryIds")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "abusiveChatDeliveryIds")

  /**
   * Volatile makes a constructor cached by one thread visible to the others. If two threads both
   * find it null, each one just does the lookup and stores the same result.
   */
  @Volatile
  private var constructorRef: Constructor<AbusiveChatDeliveryCreateResponse>? = null

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("AbusiveChatDeliveryCreateResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AbusiveChatDeliveryCreateResponse {
    var abusiveChatDeliveryIds: List<Int>? = null
    // All bits start set, and each cleared bit marks a parameter read from JSON. Bit 0 stands for
    // abusiveChatDeliveryIds.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          abusiveChatDeliveryIds = nullableListOfIntAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null. For example,
          // {"abusiveChatDeliveryIds":null} gives mask 0xfffffffe, and the direct constructor
          // receives null explicitly.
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
    // There is only one defaulted parameter, so a mask of exactly 0xfffffffe means it was present.
    // An untouched -1 means it was absent and needs its default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AbusiveChatDeliveryCreateResponse(
          abusiveChatDeliveryIds = abusiveChatDeliveryIds
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AbusiveChatDeliveryCreateResponse> = this.constructorRef ?:
          AbusiveChatDeliveryCreateResponse::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The still-set bits in mask0 tell the synthetic constructor which parameters take their
      // defaults. The trailing null fills the marker parameter.
      localConstructor.newInstance(
          abusiveChatDeliveryIds,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AbusiveChatDeliveryCreateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("abusiveChatDeliveryIds")
    nullableListOfIntAdapter.toJson(writer, value_.abusiveChatDeliveryIds)
    writer.endObject()
  }
}
