/*
 * Reads and writes ChatCreateRequest as a JSON object. Reading collects the six keys into locals.
 * The three required keys reject JSON null at once and are reported as missing at the end, while
 * the three optional keys clear bits in mask0. If every optional key was seen, the primary
 * constructor is called. Otherwise Kotlin's default-argument constructor is called with the mask,
 * so absent optional properties take their defaults; it is looked up once by reflection and cached
 * in constructorRef. Writing emits all six keys in options order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatCreateRequestJsonAdapter( moshi: Moshi) : JsonAdapter<ChatCreateRequest>() {
  /**
   * Indices 0 to 5 of this list are both the branch numbers in fromJson and the bit numbers in
   * mask0, so the order cannot change without updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "name", "recipientIdList", "avatarId", "globalChat", "groupChat")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * Builds the parameterized List type with boxed Int elements, since a generic type argument
   * cannot be a primitive.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "recipientIdList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatarId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "globalChat")

  /**
   * Volatile so that a cached constructor is seen across threads; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ChatCreateRequest>? = null

  override fun fromJson(reader: JsonReader): ChatCreateRequest {
    reader.beginObject()
    var description: String? = null
    var name: String? = null
    var recipientIdList: List<Int>? = null
    var avatarId: String? = null
    var globalChat: Boolean? = null
    var groupChat: Boolean? = null
    // Only bits 3, 4 and 5 are ever cleared; required properties never touch the mask because they
    // have no default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description",
              reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          recipientIdList = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientIdList",
              "recipientIdList", reader)
        }
        3 -> {
          // An explicit null also clears the bit, so null is passed instead of the default.
          avatarId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          globalChat = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          groupChat = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Every optional property was present, so no defaults are needed
    if (mask0 == 0xffffffc7.toInt()) {
      return ChatCreateRequest(
          description = description ?: throw Util.missingProperty("description", "description", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          recipientIdList = recipientIdList ?: throw Util.missingProperty("recipientIdList", "recipientIdList", reader),
          avatarId = avatarId,
          globalChat = globalChat,
          groupChat = groupChat
      )
    }
    // Example: an object with the three required keys and groupChat clears only bit 5, giving
    // 0xffffffdf. Bits 3 and 4 stay set, so avatarId and globalChat take their defaults.
    val localConstructor: Constructor<ChatCreateRequest>? = constructorRef
    return if (localConstructor == null) {
      // Six property types, then the Int mask and the marker class; this must match
      // ChatCreateRequest's constructor, or getDeclaredConstructor throws NoSuchMethodException.
      val constructor = ChatCreateRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor.newInstance(
          description ?: throw Util.missingProperty("description", "description", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          recipientIdList ?: throw Util.missingProperty("recipientIdList", "recipientIdList", reader),
          avatarId,
          globalChat,
          groupChat,
          mask0,
          null
      )
    } else {
      localConstructor.newInstance(
          description ?: throw Util.missingProperty("description", "description", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          recipientIdList ?: throw Util.missingProperty("recipientIdList", "recipientIdList", reader),
          avatarId,
          globalChat,
          groupChat,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChatCreateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("recipientIdList")
    listOfIntAdapter.toJson(writer, value_.recipientIdList)
    writer.name("avatarId")
    nullableStringAdapter.toJson(writer, value_.avatarId)
    writer.name("globalChat")
    nullableBooleanAdapter.toJson(writer, value_.globalChat)
    writer.name("groupChat")
    nullableBooleanAdapter.toJson(writer, value_.groupChat)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 39 is the exact length: 21 prefix characters, 17 for the type name and one
    // parenthesis.
    return buildString(39) {
      append("GeneratedJsonAdapter(")
      append("ChatCreateRequest")
      append(')')
    }
  }
}
