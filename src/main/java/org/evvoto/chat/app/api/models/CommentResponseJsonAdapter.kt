/*
 * Converts CommentResponse to and from a JSON object with Moshi. fromJson matches each key by
 * index against options and reads its value through a per-type adapter fetched from Moshi at
 * construction. It clears one bit of a mask for each key it sees. When all seven keys appeared,
 * the mask selects the primary constructor; otherwise it selects a cached constructor, found by
 * reflection, that fills in defaults. toJson writes the seven keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommentResponse>() {
  /**
   * Key order fixes the indices that selectName returns, and both the when branches and the mask
   * bits depend on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author",
      "avatarUid", "childComments", "comment", "created", "id", "parentId")

  private val nullableSimpleUserResponseAdapter: JsonAdapter<SimpleUserResponse?> =
      moshi.adapter<SimpleUserResponse?>(SimpleUserResponse::class.java, emptySet(), "author")

  /**
   * Shared by avatarUid and comment, just as nullableIntAdapter is shared by id and parentId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "avatarUid")

  private val nullableListOfCommentResponseAdapter:
      JsonAdapter<List<CommentResponse>?> = moshi.adapter<List<CommentResponse>?>(Types.newParameterizedType(List::class.java,
      CommentResponse::class.java), emptySet(), "childComments")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
      "created")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Volatile so that a constructor cached by one thread is visible to other threads; threads
   * racing on first use each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<CommentResponse>? = null

  override fun fromJson(reader: JsonReader): CommentResponse {
    var author: SimpleUserResponse? = null
    var avatarUid: String? = null
    var childComments: List<CommentResponse>? = null
    var comment: String? = null
    var created: Long? = null
    var id: Int? = null
    var parentId: Int? = null
    // All bits start set, and each key read clears its own bit, from bit 0 for author through bit
    // 6 for parentId. A key whose value is JSON null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are discarded, not rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          author = nullableSimpleUserResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          avatarUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          childComments = nullableListOfCommentResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          comment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          created = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          parentId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Only a mask of 0xffffff80 means every key was present. For example, a body with just comment
    // and id leaves 0xffffffd7, so the else branch runs.
    return if (mask0 == 0xffffff80.toInt()) {
      CommentResponse(
          author = author,
          avatarUid = avatarUid,
          childComments = childComments,
          comment = comment,
          created = created,
          id = id,
          parentId = parentId
      )
    } else {
      // Properties missing from the JSON take their defaults through the synthetic constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CommentResponse> = this.constructorRef ?: CommentResponse::class.java.getDeclaredConstructor(SimpleUserResponse::class.java, String::class.java, List::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits that are still set tell this constructor which parameters get their defaults; the
      // trailing null fills its marker parameter.
      localConstructor.newInstance(
          author,
          avatarUid,
          childComments,
          comment,
          created,
          id,
          parentId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CommentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties still get a name here, but Moshi's writer drops that name unless it is set
    // to serialize nulls.
    writer.beginObject()
    writer.name("author")
    nullableSimpleUserResponseAdapter.toJson(writer, value_.author)
    writer.name("avatarUid")
    nullableStringAdapter.toJson(writer, value_.avatarUid)
    writer.name("childComments")
    nullableListOfCommentResponseAdapter.toJson(writer, value_.childComments)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value_.created)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("parentId")
    nullableIntAdapter.toJson(writer, value_.parentId)
    writer.endObject()
  }

  /**
   * 37 is the exact length of GeneratedJsonAdapter(CommentResponse): 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CommentResponse").append(')')
  }
}
