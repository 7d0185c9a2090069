/*
 * Converts RoomMemberRolesSearchRequest to and from a JSON object with keys roomId and userId.
 * fromJson reads keys in any order, skips unknown ones and rejects a null or absent roomId. It
 * records in mask0 whether userId appeared, which decides between the plain constructor and the
 * Kotlin default-arguments constructor. That second constructor is found reflectively once and
 * cached in constructorRef. toJson always writes both keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "PrivatePropertyName")
class RoomMemberRolesSearchRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RoomMemberRolesSearchRequest>() {
  /**
   * selectName returns 0 for roomId, 1 for userId and -1 for any other key, so this order must
   * match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("roomId", "userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "roomId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "userId")

  @Volatile
  private var constructorRef: Constructor<RoomMemberRolesSearchRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RoomMemberRolesSearchRequest)"

  override fun fromJson(reader: JsonReader): RoomMemberRolesSearchRequest {
    var roomId: Int? = null
    var userId: Int? = null
    // All bits set means every defaulted parameter is missing; bit 1 (value 2) stands for userId,
    // the second constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { val nonNullValue: Int =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId", reader)
            roomId = nonNullValue
            }
        1 -> {
            userId = nullableIntAdapter.fromJson(reader)
            // Clearing bit 1 marks userId as supplied even when the JSON value is null; a repeated
            // key just overwrites the earlier value.
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
        val result: RoomMemberRolesSearchRequest
        // Example: {"roomId":5,"userId":7} leaves mask0 at 0xfffffffd and takes this branch, while
        // {"roomId":5} leaves it at -1 and goes to the reflective path, where the set bit 1 makes
        // the constructor apply userId's default.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor
            result = RoomMemberRolesSearchRequest(
                roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                userId = userId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<RoomMemberRolesSearchRequest>? = this.constructorRef
            if (localConstructor == null) {
                // Parameters are roomId, userId, the mask int and the marker, which newInstance
                // below receives as null.
                localConstructor = RoomMemberRolesSearchRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            result = localConstructor.newInstance(
                roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                userId,
                mask0,
                null
            )
        }
    return result
  }

  override fun toJson(writer: JsonWriter, value: RoomMemberRolesSearchRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("roomId")
    intAdapter.toJson(writer, value.roomId)
    writer.name("userId")
    nullableIntAdapter.toJson(writer, value.userId)
    writer.endObject()
  }
}
