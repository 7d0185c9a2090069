/*
 * Converts CreateChatRequest to and from a JSON object with six keys. fromJson reads the keys in
 * any order, rejects null for the three required fields and records in a bit mask which of the
 * three optional fields appeared. If all three appeared, the primary constructor is used;
 * otherwise a cached reflective defaults constructor receives the mask so that missing optional
 * fields take their declared defaults. toJson writes every key, and JsonWriter drops the null
 * optional values unless serializeNulls is on.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateChatRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateChatRequest>() {
  /**
   * Key indices follow this order: 0 to 5 match the constructor parameters, and mask bits 0x8,
   * 0x10 and 0x20 belong to indices 3, 4 and 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "name",
      "recipientIdList", "avatarUid", "globalChat", "groupChat")

  /**
   * Shared by description and name; the field name given here only feeds error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "recipientIdList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "avatarUid")

  /**
   * Shared by globalChat and groupChat.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "globalChat")

  @Volatile
  private var constructorRef: Constructor<CreateChatRequest>? = null

  override fun fromJson(reader: JsonReader): CreateChatRequest {
    var description: String? = null
    var name: String? = null
    var recipientIdList: List<Int>? = null
    var avatarUid: String? = null
    var globalChat: Boolean? = null
    var groupChat: Boolean? = null
    // All bits start set, and a cleared bit marks an optional field present in the JSON; bits 0 to
    // 2, for the required fields, are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A required field that is present but null fails at once with unexpectedNull, before
          // the later check for an absent key.
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          recipientIdList = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientIdList",
              "recipientIdList", reader)
        }
        3 -> {
          avatarUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          globalChat = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          groupChat = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc7 is -1 with bits 3, 4 and 5 cleared, meaning all three optional keys were present;
    // JSON with only avatarUid among them gives 0xfffffff7 and takes the reflective path.
    if (mask0 == 0xffffffc7.toInt()) {
      return CreateChatRequest(
          description = description ?: throw Util.missingProperty("description", "description", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          recipientIdList = recipientIdList ?: throw Util.missingProperty("recipientIdList", "recipientIdList", reader),
          avatarUid = avatarUid,
          globalChat = globalChat,
          groupChat = groupChat
      )
    } else {
      // Reads the volatile field once into a local; if two threads both find it empty, each looks
      // up and stores the same constructor.
      val localConstructorRef = constructorRef
      val constructorRef =
          if (localConstructorRef == null) {
            // The parameter types mirror the constructor Kotlin emits for default arguments: the
            // six properties, then an Int mask, then the marker class.
            val constructorParams = arrayOf<Class<*>>(String::class.java, String::class.java,
                List::class.java, String::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER!!)
            val constructorInst = CreateChatRequest::class.java.getDeclaredConstructor(*constructorParams)
            this.constructorRef = constructorInst
            constructorInst
          } else {
            localConstructorRef
          }
      // Required fields are still checked for absence here, because the mask covers only the
      // optional ones; the final null fills the marker parameter.
      return constructorRef.newInstance(
          description ?: throw Util.missingProperty("description", "description", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          recipientIdList ?: throw Util.missingProperty("recipientIdList", "recipientIdList", reader),
          avatarUid,
          globalChat,
          groupChat,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CreateChatRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("recipientIdList")
    listOfIntAdapter.toJson(writer, value.recipientIdList)
    writer.name("avatarUid")
    nullableStringAdapter.toJson(writer, value.avatarUid)
    writer.name("globalChat")
    nullableBooleanAdapter.toJson(writer, value.globalChat)
    writer.name("groupChat")
    nullableBooleanAdapter.toJson(writer, value.groupChat)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreateChatRequest").append(')') }
}
