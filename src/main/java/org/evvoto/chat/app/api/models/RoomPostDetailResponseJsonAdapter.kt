/*
 * Converts RoomPostDetailResponse to and from a JSON object with Moshi, one named key per
 * property. Each key is read or written through a delegate adapter built once from the Moshi
 * instance in the constructor, and properties of the same type share one delegate. fromJson
 * matches keys against a fixed name table and records the keys it saw in a bit mask. When every
 * key was present it calls the constructor directly; otherwise it calls a defaults constructor
 * found by reflection and cached for later calls. toJson writes every key in table order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomPostDetailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoomPostDetailResponse>() {
  /**
   * Key order here fixes the index that selectName returns, and fromJson's branches, mask bits and
   * constructor argument order all depend on it: "anonymous" is index 0 and bit 0, and
   * "worthKnowing" is index 25 and bit 25. Inserting or moving a name without changing those in
   * step puts values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("anonymous",
      "attachments", "author", "bookmarked", "commentCount", "contentType", "created", "deleted",
      "deletedBy", "description", "editedBy", "id", "imageId", "interesting", "published", "read",
      "room", "state", "supportCount", "supportTopAvatarIds", "supported", "timeDeleted",
      "timeEdited", "userOccupation", "userRole", "worthKnowing")

  /**
   * One adapter serves all seven Boolean properties; javaObjectType asks for the boxed type so
   * that a JSON null can be read and written.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "anonymous")

  private val nullableListOfAttachmentBaseAdapter: JsonAdapter<List<AttachmentBase>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentBase::class.java),
      emptySet(), "attachments")

  /**
   * Shared by author, deletedBy and editedBy.
   */
  private val nullableUserBaseAdapter: JsonAdapter<UserBase?> = moshi.adapter(UserBase::class.java,
      emptySet(), "author")

  /**
   * Shared by the six Long properties: commentCount, created, published, supportCount, timeDeleted
   * and timeEdited.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "commentCount")

  private val nullableContentTypeEnumAdapter: JsonAdapter<RoomPostDetailResponse.ContentTypeEnum?>
      = moshi.adapter(RoomPostDetailResponse.ContentTypeEnum::class.java, emptySet(), "contentType")

  /**
   * Shared by description, imageId and userOccupation.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableRoomBaseAdapter: JsonAdapter<RoomBase?> = moshi.adapter(RoomBase::class.java,
      emptySet(), "room")

  private val nullableStateEnumAdapter: JsonAdapter<RoomPostDetailResponse.StateEnum?> =
      moshi.adapter(RoomPostDetailResponse.StateEnum::class.java, emptySet(), "state")

  /**
   * Built from a parameterized List<String> type so the element type is known; an empty JSON array
   * gives an empty list, and a JSON null gives null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "supportTopAvatarIds")

  private val nullableUserRoleEnumAdapter: JsonAdapter<RoomPostDetailResponse.UserRoleEnum?> =
      moshi.adapter(RoomPostDetailResponse.UserRoleEnum::class.java, emptySet(), "userRole")

  @Volatile
  private var constructorRef: Constructor<RoomPostDetailResponse>? = null

  /**
   * An absent key and a key whose value is JSON null both leave the local variable null, but only
   * the absent key keeps its mask bit set, and that bit decides whether the class's own default is
   * used.
   */
  override fun fromJson(reader: JsonReader): RoomPostDetailResponse {
    var anonymous: Boolean? = null
    var attachments: List<AttachmentBase>? = null
    var author: UserBase? = null
    var bookmarked: Boolean? = null
    var commentCount: Long? = null
    var contentType: RoomPostDetailResponse.ContentTypeEnum? = null
    var created: Long? = null
    var deleted: Boolean? = null
    var deletedBy: UserBase? = null
    var description: String? = null
    var editedBy: UserBase? = null
    var id: Int? = null
    var imageId: String? = null
    var interesting: Boolean? = null
    var published: Long? = null
    var read: Boolean? = null
    var room: RoomBase? = null
    var state: RoomPostDetailResponse.StateEnum? = null
    var supportCount: Long? = null
    var supportTopAvatarIds: List<String>? = null
    var supported: Boolean? = null
    var timeDeleted: Long? = null
    var timeEdited: Long? = null
    var userOccupation: String? = null
    var userRole: RoomPostDetailResponse.UserRoleEnum? = null
    var worthKnowing: Boolean? = null
    // All bits start set, and each recognised key clears bit i for its options index i, so after
    // the loop any set bit among the low 26 marks a property whose key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader on the next name, whatever nesting the
          // unknown value has.
          reader.skipValue()
        }
        0 -> {
          anonymous = nullableBooleanAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null reaches the
          // constructor as null and does not fall back to a default. A repeated key overwrites the
          // earlier value and clears the same bit again.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          attachments = nullableListOfAttachmentBaseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          author = nullableUserBaseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          bookmarked = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          commentCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          contentType = nullableContentTypeEnumAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          created = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          deleted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          deletedBy = nullableUserBaseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          editedBy = nullableUserBaseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          // id is read as Int, not Long, so a JSON number outside the Int range fails inside the
          // reader.
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          imageId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          interesting = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          published = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          read = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          room = nullableRoomBaseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          state = nullableStateEnumAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          supportCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          supportTopAvatarIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          supported = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          timeDeleted = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          timeEdited = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          userOccupation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          userRole = nullableUserRoleEnumAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          worthKnowing = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
      }
    }
    reader.endObject()
    // 0xfc000000 has only the top six bits set, which equals -1 with bits 0 to 25 cleared, so this
    // branch runs only when all 26 keys were present. Example: an object holding only "id" and
    // "room" clears just bits 11 and 16, the values differ, and decoding takes the reflective
    // path.
    if (mask0 == 0xfc000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RoomPostDetailResponse(
          anonymous = anonymous,
          attachments = attachments,
          author = author,
          bookmarked = bookmarked,
          commentCount = commentCount,
          contentType = contentType,
          created = created,
          deleted = deleted,
          deletedBy = deletedBy,
          description = description,
          editedBy = editedBy,
          id = id,
          imageId = imageId,
          interesting = interesting,
          published = published,
          read = read,
          room = room,
          state = state,
          supportCount = supportCount,
          supportTopAvatarIds = supportTopAvatarIds,
          supported = supported,
          timeDeleted = timeDeleted,
          timeEdited = timeEdited,
          userOccupation = userOccupation,
          userRole = userRole,
          worthKnowing = worthKnowing
      )
    } else {
      // The parameter list must match the defaults constructor exactly: the 26 property types in
      // options order, then an int for the mask, then the marker type. Any mismatch makes
      // getDeclaredConstructor throw NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: RoomPostDetailResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, List::class.java,
          UserBase::class.java, Boolean::class.javaObjectType, Long::class.javaObjectType,
          RoomPostDetailResponse.ContentTypeEnum::class.java, Long::class.javaObjectType,
          Boolean::class.javaObjectType, UserBase::class.java, String::class.java,
          UserBase::class.java, Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Long::class.javaObjectType, Boolean::class.javaObjectType, RoomBase::class.java,
              RoomPostDetailResponse.StateEnum::class.java, Long::class.javaObjectType, List::class.java,
              Boolean::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
              String::class.java, RoomPostDetailResponse.UserRoleEnum::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored so that later decodes skip the reflective lookup.
        this.constructorRef = it
      }
      // mask0 is passed unchanged: each bit still set tells the constructor to ignore the matching
      // argument and use that parameter's default. The trailing null fills the marker slot.
      return localConstructor.newInstance(anonymous,
          attachments,
          author,
          bookmarked,
          commentCount,
          contentType,
          created,
          deleted,
          deletedBy,
          description,
          editedBy,
          id,
          imageId,
          interesting,
          published,
          read,
          room,
          state,
          supportCount,
          supportTopAvatarIds,
          supported,
          timeDeleted,
          timeEdited,
          userOccupation,
          userRole,
          worthKnowing,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes all 26 keys in options order, null values included; the writer's serializeNulls setting
   * decides whether null-valued names appear in the output.
   */
  override fun toJson(writer: JsonWriter, value_: RoomPostDetailResponse?) {
    // A null object is rejected and not written as JSON null; callers that need a JSON null wrap
    // this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("anonymous")
    nullableBooleanAdapter.toJson(writer, value_.anonymous)
    writer.name("attachments")
    nullableListOfAttachmentBaseAdapter.toJson(writer, value_.attachments)
    writer.name("author")
    nullableUserBaseAdapter.toJson(writer, value_.author)
    writer.name("bookmarked")
    nullableBooleanAdapter.toJson(writer, value_.bookmarked)
    writer.name("commentCount")
    nullableLongAdapter.toJson(writer, value_.commentCount)
    writer.name("contentType")
    nullableContentTypeEnumAdapter.toJson(writer, value_.contentType)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value_.created)
    writer.name("deleted")
    nullableBooleanAdapter.toJson(writer, value_.deleted)
    writer.name("deletedBy")
    nullableUserBaseAdapter.toJson(writer, value_.deletedBy)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("editedBy")
    nullableUserBaseAdapter.toJson(writer, value_.editedBy)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("imageId")
    nullableStringAdapter.toJson(writer, value_.imageId)
    writer.name("interesting")
    nullableBooleanAdapter.toJson(writer, value_.interesting)
    writer.name("published")
    nullableLongAdapter.toJson(writer, value_.published)
    writer.name("read")
    nullableBooleanAdapter.toJson(writer, value_.read)
    writer.name("room")
    nullableRoomBaseAdapter.toJson(writer, value_.room)
    writer.name("state")
    nullableStateEnumAdapter.toJson(writer, value_.state)
    writer.name("supportCount")
    nullableLongAdapter.toJson(writer, value_.supportCount)
    writer.name("supportTopAvatarIds")
    nullableListOfStringAdapter.toJson(writer, value_.supportTopAvatarIds)
    writer.name("supported")
    nullableBooleanAdapter.toJson(writer, value_.supported)
    writer.name("timeDeleted")
    nullableLongAdapter.toJson(writer, value_.timeDeleted)
    writer.name("timeEdited")
    nullableLongAdapter.toJson(writer, value_.timeEdited)
    writer.name("userOccupation")
    nullableStringAdapter.toJson(writer, value_.userOccupation)
    writer.name("userRole")
    nullableUserRoleEnumAdapter.toJson(writer, value_.userRole)
    writer.name("worthKnowing")
    nullableBooleanAdapter.toJson(writer, value_.worthKnowing)
    writer.endObject()
  }

  /**
   * The capacity of 44 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 22 for "RoomPostDetailResponse" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RoomPostDetailResponse").append(')') }
}
