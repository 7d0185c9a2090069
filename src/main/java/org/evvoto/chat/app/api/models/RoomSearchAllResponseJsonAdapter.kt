/*
 * Converts RoomSearchAllResponse to and from a JSON object with the keys companyId, companyName
 * and rooms, using one delegate adapter per field type taken from the Moshi instance. fromJson
 * records which keys appeared in a bit mask, then chooses between the plain constructor and a
 * defaults constructor found by reflection and cached. toJson always writes all three keys.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomSearchAllResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoomSearchAllResponse>() {
  /**
   * The order of the keys here sets the indices that selectName returns (0, 1, 2), and the when
   * branches in fromJson depend on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("companyId", "companyName",
      "rooms")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "companyId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "companyName")

  private val nullableListOfRoomSearchResponseExtendedAdapter:
      JsonAdapter<List<RoomSearchResponseExtended>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RoomSearchResponseExtended::class.java), emptySet(),
      "rooms")

  /**
   * Caches the defaults constructor. It is volatile so a value stored by one thread is seen by
   * other threads.
   */
  @Volatile
  private var constructorRef: Constructor<RoomSearchAllResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RoomSearchAllResponse").append(')') }

  override fun fromJson(reader: JsonReader): RoomSearchAllResponse? {
    var companyId: Int? = null
    var companyName: String? = null
    var rooms: List<RoomSearchResponseExtended>? = null
    // Starts with every bit set. Reading a key clears its bit (1, 2 or 4), even when that key's
    // JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          companyId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          companyName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          rooms = nullableListOfRoomSearchResponseExtendedAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all three keys were read, the mask is 0xfffffff8. For example, if only companyId and
    // rooms were present, the mask is -1 & ~1 & ~4 = 0xfffffffa, which leaves bit 2 set.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters were present, call the constructor directly
      RoomSearchAllResponse(
          companyId = companyId,
          companyName = companyName,
          rooms = rooms,
      )
    } else {
      // Some parameters missing: use the synthetic defaults constructor, looked up once and cached
      val localConstructor: Constructor<RoomSearchAllResponse> = this.constructorRef ?:
          RoomSearchAllResponse::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Each bit still set tells this constructor to use that property's default value. The
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          companyId,
          companyName,
          rooms,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RoomSearchAllResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companyId")
    nullableIntAdapter.toJson(writer, value_.companyId)
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("rooms")
    nullableListOfRoomSearchResponseExtendedAdapter.toJson(writer, value_.rooms)
    writer.endObject()
  }
}
