/*
 * Converts PostCreateRequest to and from a JSON object with Moshi. The constructor fetches each
 * value adapter from the given Moshi once, and every call reuses them. fromJson gathers values
 * into nullable locals and then builds the request, failing if a required key is missing or null.
 * toJson writes every property in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PostCreateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostCreateRequest>() {
  /**
   * The position of each name is the index that selectName returns and that the when branches in
   * fromJson switch on. Reordering this list without renumbering those branches sends values to
   * the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "needSolution",
      "roomId", "anonymous", "attachments", "imageId", "interesting", "showLinkPreview",
      "worthKnowing")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Boolean::class.java is the primitive boolean, used for the required flag.
   * nullableBooleanAdapter uses the boxed type so that the optional flags can read JSON null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "needSolution")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "roomId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "anonymous")

  private val nullableListOfAttachmentReferenceRequestAdapter:
      JsonAdapter<List<AttachmentReferenceRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentReferenceRequest::class.java),
      emptySet(), "attachments")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageId")

  /**
   * The capacity of 39 is the exact output length: 21 characters of prefix, 17 of class name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PostCreateRequest").append(')') }

  public override fun fromJson(reader: JsonReader): PostCreateRequest {
    reader.beginObject()
    // Each local stays null until its key is read, so null after the loop means the key was
    // absent, or for optional keys that it was explicitly null. A repeated key keeps its last
    // value.
    var message: String? = null
    var needSolution: Boolean? = null
    var roomId: Int? = null
    var anonymous: Boolean? = null
    var attachments: List<AttachmentReferenceRequest>? = null
    var imageId: String? = null
    var interesting: Boolean? = null
    var showLinkPreview: Boolean? = null
    var worthKnowing: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // For an unknown key, both the name and its whole value, however deeply nested, are
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        1 -> needSolution = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("needSolution",
            "needSolution", reader)
        2 -> roomId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId", reader)
        3 -> anonymous = nullableBooleanAdapter.fromJson(reader)
        4 -> attachments = nullableListOfAttachmentReferenceRequestAdapter.fromJson(reader)
        5 -> imageId = nullableStringAdapter.fromJson(reader)
        6 -> interesting = nullableBooleanAdapter.fromJson(reader)
        7 -> showLinkPreview = nullableBooleanAdapter.fromJson(reader)
        8 -> worthKnowing = nullableBooleanAdapter.fromJson(reader)
        else -> {
          // Do nothing.
        }
      }
    }
    reader.endObject()
    // Example: {"message":"hi","needSolution":false,"roomId":3,"x":1} gives message "hi",
    // needSolution false, roomId 3 and null for every optional property. Dropping roomId from that
    // input makes this throw missingProperty.
    return PostCreateRequest(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        needSolution = needSolution ?: throw Util.missingProperty("needSolution", "needSolution", reader),
        roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
        anonymous = anonymous,
        attachments = attachments,
        imageId = imageId,
        interesting = interesting,
        showLinkPreview = showLinkPreview,
        worthKnowing = worthKnowing
    )
  }

  /**
   * All nine names are written even when a value is null, and the writer's serializeNulls setting
   * decides whether the null entries appear in the output. A null request throws instead of being
   * written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: PostCreateRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("needSolution")
    booleanAdapter.toJson(writer, value.needSolution)
    writer.name("roomId")
    intAdapter.toJson(writer, value.roomId)
    writer.name("anonymous")
    nullableBooleanAdapter.toJson(writer, value.anonymous)
    writer.name("attachments")
    nullableListOfAttachmentReferenceRequestAdapter.toJson(writer, value.attachments)
    writer.name("imageId")
    nullableStringAdapter.toJson(writer, value.imageId)
    writer.name("interesting")
    nullableBooleanAdapter.toJson(writer, value.interesting)
    writer.name("showLinkPreview")
    nullableBooleanAdapter.toJson(writer, value.showLinkPreview)
    writer.name("worthKnowing")
    nullableBooleanAdapter.toJson(writer, value.worthKnowing)
    writer.endObject()
  }
}
