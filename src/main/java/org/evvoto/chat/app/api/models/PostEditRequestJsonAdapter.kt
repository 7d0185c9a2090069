/*
 * Converts PostEditRequest to and from JSON with Moshi, using property adapters obtained from the
 * Moshi instance at construction. fromJson reads names in any order and matches them against a
 * fixed option list. It records which of the six nullable properties appeared in a bit mask, while
 * the five required properties fail on an explicit null or when absent. When every optional name
 * was seen, the primary constructor is called; otherwise a constructor taking the mask is found by
 * reflection and cached. toJson writes every property in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostEditRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostEditRequest>() {
  /**
   * The position of each name here is the branch number selectName returns in fromJson, so
   * reordering this list means renumbering the when branches and the mask bits. Names not in the
   * list yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "id",
      "message", "needSolution", "roomId", "anonymous", "attachments", "imageId",
      "interesting", "showLinkPreview", "worthKnowing")

  private val userReferenceAdapter: JsonAdapter<UserReference> =
      moshi.adapter(UserReference::class.java, emptySet(), "author")

  /**
   * Also decodes and encodes roomId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "needSolution")

  /**
   * Shared by anonymous, interesting, showLinkPreview and worthKnowing, which may all hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "anonymous")

  private val nullableListOfAttachmentReferenceRequestAdapter:
      JsonAdapter<List<AttachmentReferenceRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentReferenceRequest::class.java),
      emptySet(), "attachments")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageId")

  @Volatile
  private var constructorRef: Constructor<PostEditRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PostEditRequest)"

  override fun fromJson(reader: JsonReader): PostEditRequest? {
    reader.beginObject()
    var author: UserReference? = null
    var id: Int? = null
    var message: String? = null
    var needSolution: Boolean? = null
    var roomId: Int? = null
    var anonymous: Boolean? = null
    var attachments: List<AttachmentReferenceRequest>? = null
    var imageId: String? = null
    var interesting: Boolean? = null
    var showLinkPreview: Boolean? = null
    var worthKnowing: Boolean? = null
    // Each cleared bit marks an optional property that was present in the JSON
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are consumed together with their values, so the reader stays aligned on
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
        // For a required property, a JSON null fails here at once, while a missing name is only
        // detected after the object ends.
        0 -> author = userReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
            "author", reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
            reader)
        3 -> needSolution = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("needSolution",
            "needSolution", reader)
        4 -> roomId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId", reader)
        5 -> {
          anonymous = nullableBooleanAdapter.fromJson(reader)
          // The bit position equals the option index (5 → 0x20). anonymous clears bit 5 even when
          // its value is JSON null, because the mask records presence, not non-null.
          mask = mask and (0x00000020).inv()
        }
        6 -> {
          attachments = nullableListOfAttachmentReferenceRequestAdapter.fromJson(reader)
          mask = mask and (0x00000040).inv()
        }
        7 -> {
          imageId = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x00000080).inv()
          continue
        }
        8 -> {
          interesting = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x00000100).inv()
        }
        9 -> {
          showLinkPreview = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x00000200).inv()
        }
        10 -> {
          worthKnowing = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x00000400).inv()
        }
      }
    }
    reader.endObject()
    // The optional properties use bits 5 to 10, which sum to 0x7E0, and the required ones never
    // touch bits 0 to 4. The mask therefore equals ~0x7E0 = 0xfffff81f only when all six optional
    // names were read. Example: JSON with only anonymous and attachments gives 0xffffff9f, which
    // takes the else branch.
    return if (mask == 0xfffff81f.toInt()) {
      // Every optional property was present, so the primary constructor is used
      PostEditRequest(
        author = author ?: throw Util.missingProperty("author", "author", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        needSolution = needSolution ?: throw Util.missingProperty("needSolution", "needSolution",
            reader),
        roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
        anonymous = anonymous,
        attachments = attachments,
        imageId = imageId,
        interesting = interesting,
        showLinkPreview = showLinkPreview,
        worthKnowing = worthKnowing
      )
    } else {
      // The synthetic constructor fills in defaults for the properties flagged in the mask
      val localConstructor: Constructor<PostEditRequest> = this.constructorRef ?:
          PostEditRequest::class.java.getDeclaredConstructor(UserReference::class.java,
          Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Boolean::class.javaObjectType, List::class.java,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments follow the parameter order of the constructor lookup. Required values still
      // throw missingProperty if absent, the mask tells the constructor which values to replace,
      // and the final null fills the marker parameter.
      localConstructor.newInstance(
          author ?: throw Util.missingProperty("author", "author", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          message ?: throw Util.missingProperty("message", "message", reader),
          needSolution ?: throw Util.missingProperty("needSolution", "needSolution", reader),
          roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
          anonymous,
          attachments,
          imageId,
          interesting,
          showLinkPreview,
          worthKnowing,
          mask,
          null
      )
    }
  }

  /**
   * Writes all eleven names in a fixed order, however the object was read. Whether null optional
   * values are emitted depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PostEditRequest?) {
    // A null top-level value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author")
    userReferenceAdapter.toJson(writer, value_.author)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("needSolution")
    booleanAdapter.toJson(writer, value_.needSolution)
    writer.name("roomId")
    intAdapter.toJson(writer, value_.roomId)
    writer.name("anonymous")
    nullableBooleanAdapter.toJson(writer, value_.anonymous)
    writer.name("attachments")
    nullableListOfAttachmentReferenceRequestAdapter.toJson(writer, value_.attachments)
    writer.name("imageId")
    nullableStringAdapter.toJson(writer, value_.imageId)
    writer.name("interesting")
    nullableBooleanAdapter.toJson(writer, value_.interesting)
    writer.name("showLinkPreview")
    nullableBooleanAdapter.toJson(writer, value_.showLinkPreview)
    writer.name("worthKnowing")
    nullableBooleanAdapter.toJson(writer, value_.worthKnowing)
    writer.endObject()
  }
}
