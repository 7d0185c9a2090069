/*
 * Reads and writes PostCommentResponse JSON, where every member is optional and may be null.
 * fromJson records in a bit mask which of the seven keys appeared. When all seven appeared it
 * calls the plain constructor; otherwise it calls, by reflection, a constructor that also takes
 * the mask and applies the Kotlin defaults for unset members. That reflective constructor is found
 * once and kept in constructorRef. The list adapter for childComments leads back to an adapter for
 * this same type, so nested replies are parsed recursively.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "unused")
@JvmSuppressWildcards(true)
class PostCommentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostCommentResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("author", "avatarUid", "childComments",
                    "comment", "created", "id", "parentId")

  private val nullableSimpleUserResponseAdapter: JsonAdapter<SimpleUserResponse> =
      moshi.adapter(SimpleUserResponse::class.java, emptySet(), "author")

  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "avatarUid")

  /**
   * Built from a parameterized List<PostCommentResponse> type, so Moshi hands each element to an
   * adapter for PostCommentResponse, allowing any depth of nesting.
   */
  private val nullableListOfPostCommentResponseAdapter: JsonAdapter<List<PostCommentResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          PostCommentResponse::class.java), emptySet(), "childComments")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "created")

  /**
   * Shared by id and parentId; a JSON null yields a null Int rather than an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<PostCommentResponse>? = null

  override fun fromJson(reader: JsonReader): PostCommentResponse {
    var author: SimpleUserResponse? = null
    var avatarUid: String? = null
    var childComments: List<PostCommentResponse>? = null
    var comment: String? = null
    var created: Long? = null
    var id: Int? = null
    var parentId: Int? = null
    // Bit i stands for option index i (author is 0x1, parentId is 0x40). Starting at -1 marks all
    // seven as unread, and each branch clears its bit even when the value read is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {

          author = nullableSimpleUserResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv()
        }

        1 -> {

          avatarUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv()
        }

        2 -> {

          childComments = nullableListOfPostCommentResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000004.inv()
        }

        3 -> {

          comment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000008.inv()
        }

        4 -> {

          created = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000010.inv()
        }

        5 -> {

          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000020.inv()
        }

        6 -> {

          parentId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000040.inv()
        }
      }
    }
    reader.endObject()
    // Every property was read, so no defaults are needed
    if (mask0 == 0xffffff80.toInt()) {
      return PostCommentResponse(
          author = author,
          avatarUid = avatarUid,
          childComments = childComments,
          comment = comment,
          created = created,
          id = id,
          parentId = parentId
      )
    } else {
      // For example, if only comment and id arrive, bits 0x8 and 0x20 are cleared, giving
      // 0xffffffd7. Its remaining set bits tell this constructor to use defaults for author,
      // avatarUid, childComments, created and parentId.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: PostCommentResponse::class.java.getDeclaredConstructor(
              SimpleUserResponse::class.java,
              String::class.java,
              List::class.java,
              String::class.java,
              Long::class.javaObjectType,
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

      // The arguments follow the lookup's parameter list: the seven values, then the mask as an
      // int, then null for the marker slot.
      return localConstructor.newInstance(
          author,
          avatarUid,
          childComments,
          comment,
          created,
          id,
          parentId,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: PostCommentResponse?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable " +
              "values.")
    }
    // Every key is written, including those whose value is null; whether nulls appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("author")
    nullableSimpleUserResponseAdapter.toJson(writer, value.author)
    writer.name("avatarUid")
    nullableStringAdapter.toJson(writer, value.avatarUid)
    writer.name("childComments")
    nullableListOfPostCommentResponseAdapter.toJson(writer, value.childComments)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value.comment)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value.created)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("parentId")
    nullableIntAdapter.toJson(writer, value.parentId)
    writer.endObject()
  }

  /**
   * The capacity of 41 equals 21 + 19 + 1 characters: prefix, type name and parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(")
    append("PostCommentResponse")
    append(')')
  }
}
