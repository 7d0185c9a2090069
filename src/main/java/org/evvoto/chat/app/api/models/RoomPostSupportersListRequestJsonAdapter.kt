/*
 * Maps RoomPostSupportersListRequest to and from JSON through Moshi, with required page, pageSize
 * and postId and optional filter, orderByField and sortingType. fromJson accepts keys in any
 * order, reads them into nullable locals and skips unknown ones. It builds the object only after
 * endObject, throwing if a required key was absent. toJson writes all six keys in a fixed order.
 * The two enum fields go through adapters that Moshi creates for the nested enums, keyed by their
 * @Json names.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RoomPostSupportersListRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RoomPostSupportersListRequest>() {
  /**
   * 51 is the exact output length: a 21-character prefix, the 29-character class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RoomPostSupportersListRequest").append(')') }

  /**
   * The index order here must match the when branches in fromJson, from 0 for page to 5 for
   * sortingType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize", "postId",
      "filter", "orderByField", "sortingType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "page")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "postId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "filter")

  private val nullableOrderByFieldEnumAdapter:
      JsonAdapter<RoomPostSupportersListRequest.OrderByFieldEnum?> =
      moshi.adapter(RoomPostSupportersListRequest.OrderByFieldEnum::class.java, emptySet(),
      "orderByField")

  private val nullableSortingTypeEnumAdapter:
      JsonAdapter<RoomPostSupportersListRequest.SortingTypeEnum?> =
      moshi.adapter(RoomPostSupportersListRequest.SortingTypeEnum::class.java, emptySet(),
      "sortingType")

  public override fun fromJson(reader: JsonReader): RoomPostSupportersListRequest {
    var page: Long? = null
    var pageSize: Long? = null
    var postId: Int? = null
    var filter: String? = null
    var orderByField: RoomPostSupportersListRequest.OrderByFieldEnum? = null
    var sortingType: RoomPostSupportersListRequest.SortingTypeEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for page, pageSize or postId is an error naming the field. This is
        // separate from the missing-key error raised after the loop.
        0 -> page = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        1 -> pageSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
            "pageSize", reader)
        2 -> postId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "postId",
            reader)
        3 -> filter = nullableStringAdapter.fromJson(reader)
        4 -> orderByField = nullableOrderByFieldEnumAdapter.fromJson(reader)
        5 -> sortingType = nullableSortingTypeEnumAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Optional fields missing from the input stay null. For example,
    // {"page":1,"pageSize":20,"postId":7} yields null filter, orderByField and sortingType.
    return RoomPostSupportersListRequest(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
        postId = postId ?: throw Util.missingProperty("postId", "postId", reader),
        filter = filter,
        orderByField = orderByField,
        sortingType = sortingType
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RoomPostSupportersListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    longAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    longAdapter.toJson(writer, value_.pageSize)
    writer.name("postId")
    intAdapter.toJson(writer, value_.postId)
    writer.name("filter")
    nullableStringAdapter.toJson(writer, value_.filter)
    // Null enum values reach the writer as nulls, so their keys appear only if the writer
    // serializes nulls.
    writer.name("orderByField")
    nullableOrderByFieldEnumAdapter.toJson(writer, value_.orderByField)
    writer.name("sortingType")
    nullableSortingTypeEnumAdapter.toJson(writer, value_.sortingType)
    writer.endObject()
  }
}
