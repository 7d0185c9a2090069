/*
 * Converts PostDetailResponse values to and from JSON objects with Moshi, one JSON member per
 * constructor parameter. Reading walks the object once and sends each recognized name to a
 * delegate adapter for its type. The delegates come from the Moshi instance when the adapter is
 * built. Reading also records in a bit mask which of the 31 names appeared. When every name
 * appeared, the primary constructor is called directly; otherwise a defaults constructor, found by
 * reflection, is given the mask so absent members take their declared defaults. Writing emits all
 * 31 names in the same fixed order through the same delegates.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every delegate adapter is resolved from the given Moshi in the property initializers. A member
 * type that Moshi cannot adapt therefore fails when this adapter is built, not later in the middle
 * of parsing.
 */
class PostDetailResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostDetailResponse>() {
  /**
   * A name's position here is both the index selectName returns and the bit cleared in mask0. The
   * when branches in fromJson must keep this order. For example, "id" sits at index 12 and clears
   * bit 12; inserting a name before it would shift every later index and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("anonymous", "attachments",
      "author", "authorOrganizationRoles", "bookmarked", "commentCount", "contentType", "created",
      "deleted", "deletedBy", "description", "editedBy", "id", "imageHeight", "imageId", "imageWidth",
      "images", "interesting", "published", "read", "room", "showLinkPreview", "state", "supportCount",
      "supportTopAvatarIds", "supported", "timeDeleted", "timeEdited", "timeHidden", "userOccupation",
      "worthKnowing")


  /**
   * Shared by all eight Boolean members, from anonymous to worthKnowing; the "anonymous" argument
   * only labels the lookup. It uses the boxed Boolean class, so a JSON null can be held as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "anonymous")


  /**
   * The List<AttachmentBase> type is built at runtime because generic arguments are erased. This
   * lets Moshi pick the element adapter for AttachmentBase.
   */
  private val nullableListOfAttachmentBaseAdapter:
      JsonAdapter<List<AttachmentBase>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      AttachmentBase::class.java), emptySet(), "attachments")


  /**
   * Shared by author, deletedBy and editedBy, which all hold a UserBase.
   */
  private val nullableUserBaseAdapter: JsonAdapter<UserBase?> = moshi.adapter(UserBase::class.java,
      emptySet(), "author")


  /**
   * The element type is the nested AuthorOrganizationRolesEnum, so each array entry is decoded by
   * Moshi's adapter for that enum.
   */
  private val nullableListOfAuthorOrganizationRolesEnumAdapter:
      JsonAdapter<List<PostDetailResponse.AuthorOrganizationRolesEnum>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PostDetailResponse.AuthorOrganizationRolesEnum::class.java), emptySet(),
      "authorOrganizationRoles")


  /**
   * Shared by commentCount, created, published, supportCount, timeDeleted, timeEdited and
   * timeHidden, all boxed Long.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "commentCount")


  private val nullableContentTypeEnumAdapter: JsonAdapter<PostDetailResponse.ContentTypeEnum?> =
      moshi.adapter(PostDetailResponse.ContentTypeEnum::class.java, emptySet(), "contentType")


  /**
   * Shared by description, imageId and userOccupation.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")


  /**
   * Shared by id, imageHeight and imageWidth; the boxed Int lets null through.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")


  private val nullableListOfImageResponseAdapter:
      JsonAdapter<List<ImageResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ImageResponse::class.java), emptySet(), "images")


  private val nullableRoomBaseAdapter: JsonAdapter<RoomBase?> = moshi.adapter(RoomBase::class.java,
      emptySet(), "room")


  private val nullableStateEnumAdapter: JsonAdapter<PostDetailResponse.StateEnum?> =
      moshi.adapter(PostDetailResponse.StateEnum::class.java, emptySet(), "state")


  /**
   * Its Kotlin type allows null entries inside the list as well as a null list.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "supportTopAvatarIds")

  @Volatile
  private var constructorRef: Constructor<PostDetailResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PostDetailResponse)"

  /**
   * Expects the reader to sit at a JSON object, because beginObject throws otherwise. The result
   * comes from one pass over the members followed by a single constructor call.
   */
  override fun fromJson(reader: JsonReader): PostDetailResponse {
    // Each local starts as null, which is also what gets passed for an absent member; the defaults
    // constructor then replaces it because its mask bit is still set.
    var anonymous: Boolean? = null
    var attachments: List<AttachmentBase>? = null
    var author: UserBase? = null
    var authorOrganizationRoles: List<PostDetailResponse.AuthorOrganizationRolesEnum>? = null
    var bookmarked: Boolean? = null
    var commentCount: Long? = null
    var contentType: PostDetailResponse.ContentTypeEnum? = null
    var created: Long? = null
    var deleted: Boolean? = null
    var deletedBy: UserBase? = null
    var description: String? = null
    var editedBy: UserBase? = null
    var id: Int? = null
    var imageHeight: Int? = null
    var imageId: String? = null
    var imageWidth: Int? = null
    var images: List<ImageResponse>? = null
    var interesting: Boolean? = null
    var published: Long? = null
    var read: Boolean? = null
    var room: RoomBase? = null
    var showLinkPreview: Boolean? = null
    var state: PostDetailResponse.StateEnum? = null
    var supportCount: Long? = null
    var supportTopAvatarIds: List<String?>? = null
    var supported: Boolean? = null
    var timeDeleted: Long? = null
    var timeEdited: Long? = null
    var timeHidden: Long? = null
    var userOccupation: String? = null
    var worthKnowing: Boolean? = null
    // Each bit still set marks a parameter that was absent and takes its default value.
    var mask0 = -1
    reader.beginObject()
    // A name repeated in the input is read again, and the later value overwrites the earlier one.
    // Clearing the same bit a second time changes nothing.
    while (reader.hasNext()) {
      // selectName matches the next name against options and returns its index, or -1 when the
      // name is not listed.
      when (reader.selectName(options)) {
        // A JSON null also clears the bit, so an explicit null is passed on as null. Only a
        // missing name keeps its bit and receives the constructor default.
        0 -> {
          anonymous = nullableBooleanAdapter.fromJson(reader)
          // For index 0, (1 shl 0).inv() is -2, and -1 and -2 gives -2, which clears bit 0 and
          // leaves every other bit as it was.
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
          authorOrganizationRoles =
              nullableListOfAuthorOrganizationRolesEnumAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          bookmarked = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          commentCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          contentType = nullableContentTypeEnumAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          created = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          deleted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          deletedBy = nullableUserBaseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          editedBy = nullableUserBaseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          imageHeight = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          imageId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          imageWidth = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          images = nullableListOfImageResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          interesting = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          published = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          read = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          room = nullableRoomBaseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          showLinkPreview = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          state = nullableStateEnumAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          supportCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          supportTopAvatarIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          supported = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          timeDeleted = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          timeEdited = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          timeHidden = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          userOccupation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          worthKnowing = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader moves past the whole unknown member,
          // nested objects or arrays included, before the next selectName.
          reader.skipValue()
        }
      }
    }
    // Closes this object so the caller's reader is positioned after it.
    reader.endObject()
    // The 31 members use bits 0 to 30, so when every name was seen only bit 31 of the starting -1
    // remains, which is Int.MIN_VALUE. If only "room" were missing, bit 20 would stay set and
    // mask0 would be -2147483648 + 1048576 = -2146435072. The test would then fail and the
    // defaults path would run.
    if (mask0 == Int.MIN_VALUE) {
      // All parameters were present, invoke the constructor directly.
      return PostDetailResponse(
          anonymous = anonymous,
          attachments = attachments,
          author = author,
          authorOrganizationRoles = authorOrganizationRoles,
          bookmarked = bookmarked,
          commentCount = commentCount,
          contentType = contentType,
          created = created,
          deleted = deleted,
          deletedBy = deletedBy,
          description = description,
          editedBy = editedBy,
          id = id,
          imageHeight = imageHeight,
          imageId = imageId,
          imageWidth = imageWidth,
          images = images,
          interesting = interesting,
          published = published,
          read = read,
          room = room,
          showLinkPreview = showLinkPreview,
          state = state,
          supportCount = supportCount,
          supportTopAvatarIds = supportTopAvatarIds,
          supported = supported,
          timeDeleted = timeDeleted,
          timeEdited = timeEdited,
          timeHidden = timeHidden,
          userOccupation = userOccupation,
          worthKnowing = worthKnowing
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor so absent parameters get defaults.
      val localConstructor: Constructor<PostDetailResponse> = this.constructorRef
          ?: PostDetailResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              List::class.java, UserBase::class.java, List::class.java,
              Boolean::class.javaObjectType, Long::class.javaObjectType,
              PostDetailResponse.ContentTypeEnum::class.java, Long::class.javaObjectType,
              Boolean::class.javaObjectType, UserBase::class.java, String::class.java,
              UserBase::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
              String::class.java, Int::class.javaObjectType, List::class.java,
              Boolean::class.javaObjectType, Long::class.javaObjectType,
              Boolean::class.javaObjectType, RoomBase::class.java, Boolean::class.javaObjectType,
              PostDetailResponse.StateEnum::class.java, Long::class.javaObjectType,
              List::class.java, Boolean::class.javaObjectType, Long::class.javaObjectType,
              Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments go in the same order as the parameter types given to getDeclaredConstructor: the
      // 31 values, then mask0 as the primitive int whose set bits mark parameters to replace with
      // defaults, then null for the marker. Any exception the constructor throws arrives wrapped
      // in InvocationTargetException, as reflective calls do.
      return localConstructor.newInstance(
          anonymous,
          attachments,
          author,
          authorOrganizationRoles,
          bookmarked,
          commentCount,
          contentType,
          created,
          deleted,
          deletedBy,
          description,
          editedBy,
          id,
          imageHeight,
          imageId,
          imageWidth,
          images,
          interesting,
          published,
          read,
          room,
          showLinkPreview,
          state,
          supportCount,
          supportTopAvatarIds,
          supported,
          timeDeleted,
          timeEdited,
          timeHidden,
          userOccupation,
          worthKnowing,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all 31 names in options order, each through the delegate used for reading. Whether a
   * null value is written or its name dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: PostDetailResponse?) {
    // A null top-level value is refused instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names and values must alternate inside this object; each name call is directly followed by
    // the value write for that same member.
    writer.beginObject()
    writer.name("anonymous")
    nullableBooleanAdapter.toJson(writer, value.anonymous)
    writer.name("attachments")
    nullableListOfAttachmentBaseAdapter.toJson(writer, value.attachments)
    writer.name("author")
    nullableUserBaseAdapter.toJson(writer, value.author)
    writer.name("authorOrganizationRoles")
    nullableListOfAuthorOrganizationRolesEnumAdapter.toJson(writer,
        value.authorOrganizationRoles)
    writer.name("bookmarked")
    nullableBooleanAdapter.toJson(writer, value.bookmarked)
    writer.name("commentCount")
    nullableLongAdapter.toJson(writer, value.commentCount)
    writer.name("contentType")
    nullableContentTypeEnumAdapter.toJson(writer, value.contentType)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value.created)
    writer.name("deleted")
    nullableBooleanAdapter.toJson(writer, value.deleted)
    writer.name("deletedBy")
    nullableUserBaseAdapter.toJson(writer, value.deletedBy)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("editedBy")
    nullableUserBaseAdapter.toJson(writer, value.editedBy)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("imageHeight")
    nullableIntAdapter.toJson(writer, value.imageHeight)
    writer.name("imageId")
    nullableStringAdapter.toJson(writer, value.imageId)
    writer.name("imageWidth")
    nullableIntAdapter.toJson(writer, value.imageWidth)
    writer.name("images")
    nullableListOfImageResponseAdapter.toJson(writer, value.images)
    writer.name("interesting")
    nullableBooleanAdapter.toJson(writer, value.interesting)
    writer.name("published")
    nullableLongAdapter.toJson(writer, value.published)
    writer.name("read")
    nullableBooleanAdapter.toJson(writer, value.read)
    writer.name("room")
    nullableRoomBaseAdapter.toJson(writer, value.room)
    writer.name("showLinkPreview")
    nullableBooleanAdapter.toJson(writer, value.showLinkPreview)
    writer.name("state")
    nullableStateEnumAdapter.toJson(writer, value.state)
    writer.name("supportCount")
    nullableLongAdapter.toJson(writer, value.supportCount)
    writer.name("supportTopAvatarIds")
    nullableListOfStringAdapter.toJson(writer, value.supportTopAvatarIds)
    writer.name("supported")
    nullableBooleanAdapter.toJson(writer, value.supported)
    writer.name("timeDeleted")
    nullableLongAdapter.toJson(writer, value.timeDeleted)
    writer.name("timeEdited")
    nullableLongAdapter.toJson(writer, value.timeEdited)
    writer.name("timeHidden")
    nullableLongAdapter.toJson(writer, value.timeHidden)
    writer.name("userOccupation")
    nullableStringAdapter.toJson(writer, value.userOccupation)
    writer.name("worthKnowing")
    nullableBooleanAdapter.toJson(writer, value.worthKnowing)
    writer.endObject()
  }
}
