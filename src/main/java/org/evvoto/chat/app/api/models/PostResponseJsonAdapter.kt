/*
 * Converts PostResponse objects to and from JSON objects with Moshi, using one key per property
 * across 32 keys. Field adapters are obtained once from the Moshi instance, and each adapter is
 * shared by every property of its value type. fromJson reads keys in any order into local
 * variables and records in a 32-bit mask which keys it has seen. When every key was seen, it calls
 * the constructor directly. Otherwise it calls the Kotlin default-argument constructor through a
 * cached reflective reference, so absent properties take their defaults. toJson writes every
 * property in the same order as the key table.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostResponse>() {
  /**
   * Key table for selectName. Each name's position is the index selectName returns, the branch
   * number in fromJson and the mask bit that branch clears, so reordering, adding or removing a
   * name means changing all three together. The 32 names use every bit of one Int.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("abusiveStatus", "anonymous",
      "attachments", "authorId", "bookmarked", "commentCount", "contentType", "created", "deleted",
      "description", "firstName", "firstReportedAt", "firstReportedBy", "id", "imageUid",
      "interesting", "lastName", "published", "read", "reportedCount", "spaceId", "spaceName",
      "state", "supportCount", "supportTopAvatarUuids", "supported", "userAvatarUUID",
      "userDeleted", "userOccupation", "userRole", "visibility", "worthKnowing")

  private val nullableAbusiveStatusEnumAdapter:
      JsonAdapter<PostResponse.AbusiveStatusEnum?> =
      moshi.adapter(PostResponse.AbusiveStatusEnum::class.java, emptySet(), "abusiveStatus")

  /**
   * One Boolean? adapter serves every Boolean property: anonymous, bookmarked, deleted,
   * interesting, read, supported, userDeleted and worthKnowing. The name passed here only labels
   * the adapter, and javaObjectType requests the boxed type so JSON null can be held.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "anonymous")

  /**
   * Built from MutableList with an AttachmentMetadataResponse element type. The reflective
   * constructor lookup further down uses the erased List class for this same parameter.
   */
  private val nullableListOfAttachmentMetadataResponseAdapter:
      JsonAdapter<List<AttachmentMetadataResponse>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, AttachmentMetadataResponse::class.java),
      emptySet(), "attachments")

  /**
   * Shared by authorId, id, reportedCount and spaceId; the boxed type lets each of them be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "authorId")

  /**
   * Shared by commentCount, created, firstReportedAt, published and supportCount.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "commentCount")

  private val nullableContentTypeEnumAdapter: JsonAdapter<PostResponse.ContentTypeEnum?> =
      moshi.adapter(PostResponse.ContentTypeEnum::class.java, emptySet(), "contentType")

  /**
   * Shared by every String property: description, firstName, imageUid, lastName, spaceName,
   * userAvatarUUID and userOccupation.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableSimpleUserResponseAdapter: JsonAdapter<SimpleUserResponse?> =
      moshi.adapter(SimpleUserResponse::class.java, emptySet(), "firstReportedBy")

  private val nullableStateEnumAdapter: JsonAdapter<PostResponse.StateEnum?> =
      moshi.adapter(PostResponse.StateEnum::class.java, emptySet(), "state")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
      "supportTopAvatarUuids")

  private val nullableUserRoleEnumAdapter: JsonAdapter<PostResponse.UserRoleEnum?> =
      moshi.adapter(PostResponse.UserRoleEnum::class.java, emptySet(), "userRole")

  private val nullableVisibilityEnumAdapter: JsonAdapter<PostResponse.VisibilityEnum?> =
      moshi.adapter(PostResponse.VisibilityEnum::class.java, emptySet(), "visibility")

  @Volatile
  private var constructorRef: Constructor<PostResponse>? = null

  /**
   * Expects the reader to be positioned at a JSON object and consumes it completely. Every local
   * starts as null, so an absent key and a key present with JSON null both leave null in the
   * local; only the mask tells the two cases apart.
   */
  override fun fromJson(reader: JsonReader): PostResponse? {
    var abusiveStatus: PostResponse.AbusiveStatusEnum? = null
    var anonymous: Boolean? = null
    var attachments: List<AttachmentMetadataResponse>? = null
    var authorId: Int? = null
    var bookmarked: Boolean? = null
    var commentCount: Long? = null
    var contentType: PostResponse.ContentTypeEnum? = null
    var created: Long? = null
    var deleted: Boolean? = null
    var description: String? = null
    var firstName: String? = null
    var firstReportedAt: Long? = null
    var firstReportedBy: SimpleUserResponse? = null
    var id: Int? = null
    var imageUid: String? = null
    var interesting: Boolean? = null
    var lastName: String? = null
    var published: Long? = null
    var read: Boolean? = null
    var reportedCount: Int? = null
    var spaceId: Int? = null
    var spaceName: String? = null
    var state: PostResponse.StateEnum? = null
    var supportCount: Long? = null
    var supportTopAvatarUuids: List<String>? = null
    var supported: Boolean? = null
    var userAvatarUUID: String? = null
    var userDeleted: Boolean? = null
    var userOccupation: String? = null
    var userRole: PostResponse.UserRoleEnum? = null
    var visibility: PostResponse.VisibilityEnum? = null
    var worthKnowing: Boolean? = null
    // -1 has all 32 bits set, meaning "not seen", and each branch clears its own bit with and
    // (bit).inv(). For example, after reading only id (index 13), mask0 is 0xFFFFDFFF.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys that are not in options are skipped together with their values, including nested
          // objects, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The bit is cleared even when the value is JSON null, so an explicit null is passed to
          // the constructor instead of the property's default.
          abusiveStatus = nullableAbusiveStatusEnumAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          anonymous = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          attachments = nullableListOfAttachmentMetadataResponseAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          authorId = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          bookmarked = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          commentCount = nullableLongAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          contentType = nullableContentTypeEnumAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          created = nullableLongAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          deleted = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          description = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 9).inv()
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 10).inv()
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          firstReportedAt = nullableLongAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 11).inv()
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          firstReportedBy = nullableSimpleUserResponseAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 12).inv()
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          id = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 13).inv()
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          imageUid = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 14).inv()
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          interesting = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 15).inv()
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 16).inv()
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          published = nullableLongAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 17).inv()
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          read = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 18).inv()
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          reportedCount = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 19).inv()
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          spaceId = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 20).inv()
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          spaceName = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 21).inv()
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          state = nullableStateEnumAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 22).inv()
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          supportCount = nullableLongAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 23).inv()
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          supportTopAvatarUuids = nullableListOfStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 24).inv()
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          supported = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 25).inv()
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          userAvatarUUID = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 26).inv()
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          userDeleted = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 27).inv()
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          userOccupation = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 28).inv()
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          userRole = nullableUserRoleEnumAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 29).inv()
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          visibility = nullableVisibilityEnumAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 30).inv()
          mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
          // 0x80000000 is a Long literal in Kotlin because it exceeds Int.MAX_VALUE. toInt() gives
          // the Int with only bit 31 set, which keeps the and operation on Int.
          worthKnowing = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 31).inv()
          mask0 = mask0 and 0x80000000.toInt().inv()
        }
        else -> { }
      }
    }
    // Consumes the closing brace, so the whole object is read before any PostResponse is built and
    // a malformed tail throws before construction.
    reader.endObject()
    // Zero means all 32 keys appeared, so the primary constructor receives every value and no
    // defaults are needed.
    return if (mask0 == 0) {
      PostResponse(
        abusiveStatus = abusiveStatus,
        anonymous = anonymous,
        attachments = attachments,
        authorId = authorId,
        bookmarked = bookmarked,
        commentCount = commentCount,
        contentType = contentType,
        created = created,
        deleted = deleted,
        description = description,
        firstName = firstName,
        firstReportedAt = firstReportedAt,
        firstReportedBy = firstReportedBy,
        id = id,
        imageUid = imageUid,
        interesting = interesting,
        lastName = lastName,
        published = published,
        read = read,
        reportedCount = reportedCount,
        spaceId = spaceId,
        spaceName = spaceName,
        state = state,
        supportCount = supportCount,
        supportTopAvatarUuids = supportTopAvatarUuids,
        supported = supported,
        userAvatarUUID = userAvatarUUID,
        userDeleted = userDeleted,
        userOccupation = userOccupation,
        userRole = userRole,
        visibility = visibility,
        worthKnowing = worthKnowing
      )
    } else {
      // Looks up the constructor Kotlin emits for default arguments: the 32 property types in
      // declaration order, then an Int bit mask, then the marker class. These types must match
      // PostResponse's parameters exactly, with boxed types for nullable primitives, or
      // getDeclaredConstructor throws NoSuchMethodException. The result is stored in
      // constructorRef for later calls.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PostResponse::class.java.getDeclaredConstructor(PostResponse.AbusiveStatusEnum::class.java,
          Boolean::class.javaObjectType,
          List::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
          Long::class.javaObjectType, PostResponse.ContentTypeEnum::class.java,
          Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          String::class.java, Long::class.javaObjectType, SimpleUserResponse::class.java,
          Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          PostResponse.StateEnum::class.java, Long::class.javaObjectType, List::class.java,
          Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          String::class.java, PostResponse.UserRoleEnum::class.java,
          PostResponse.VisibilityEnum::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes the mask unchanged, so each set bit makes the constructor substitute the default
      // for that parameter, and passes null for the marker argument. Example: a JSON object
      // containing only id and state clears bits 13 and 22, giving mask0 = 0xFFBFDFFF. id and
      // state then get the values read, and every other property takes its default.
      localConstructor.newInstance(
          abusiveStatus,
          anonymous,
          attachments,
          authorId,
          bookmarked,
          commentCount,
          contentType,
          created,
          deleted,
          description,
          firstName,
          firstReportedAt,
          firstReportedBy,
          id,
          imageUid,
          interesting,
          lastName,
          published,
          read,
          reportedCount,
          spaceId,
          spaceName,
          state,
          supportCount,
          supportTopAvatarUuids,
          supported,
          userAvatarUUID,
          userDeleted,
          userOccupation,
          userRole,
          visibility,
          worthKnowing,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null PostResponse with NullPointerException, so callers that may hold null must wrap
   * the adapter with nullSafe(). Null property values are handed to the nullable field adapters,
   * which pass them to the writer as null values.
   */
  override fun toJson(writer: JsonWriter, value: PostResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property gets a name call. Whether a null value actually appears in the output depends
    // on the writer's null handling, and if a key is omitted, reading the output back gives that
    // property its default instead.
    writer.beginObject()
    writer.name("abusiveStatus")
    nullableAbusiveStatusEnumAdapter.toJson(writer, value.abusiveStatus)
    writer.name("anonymous")
    nullableBooleanAdapter.toJson(writer, value.anonymous)
    writer.name("attachments")
    nullableListOfAttachmentMetadataResponseAdapter.toJson(writer, value.attachments)
    writer.name("authorId")
    nullableIntAdapter.toJson(writer, value.authorId)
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
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("firstReportedAt")
    nullableLongAdapter.toJson(writer, value.firstReportedAt)
    writer.name("firstReportedBy")
    nullableSimpleUserResponseAdapter.toJson(writer, value.firstReportedBy)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("imageUid")
    nullableStringAdapter.toJson(writer, value.imageUid)
    writer.name("interesting")
    nullableBooleanAdapter.toJson(writer, value.interesting)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("published")
    nullableLongAdapter.toJson(writer, value.published)
    writer.name("read")
    nullableBooleanAdapter.toJson(writer, value.read)
    writer.name("reportedCount")
    nullableIntAdapter.toJson(writer, value.reportedCount)
    writer.name("spaceId")
    nullableIntAdapter.toJson(writer, value.spaceId)
    writer.name("spaceName")
    nullableStringAdapter.toJson(writer, value.spaceName)
    writer.name("state")
    nullableStateEnumAdapter.toJson(writer, value.state)
    writer.name("supportCount")
    nullableLongAdapter.toJson(writer, value.supportCount)
    writer.name("supportTopAvatarUuids")
    nullableListOfStringAdapter.toJson(writer, value.supportTopAvatarUuids)
    writer.name("supported")
    nullableBooleanAdapter.toJson(writer, value.supported)
    writer.name("userAvatarUUID")
    nullableStringAdapter.toJson(writer, value.userAvatarUUID)
    writer.name("userDeleted")
    nullableBooleanAdapter.toJson(writer, value.userDeleted)
    writer.name("userOccupation")
    nullableStringAdapter.toJson(writer, value.userOccupation)
    writer.name("userRole")
    nullableUserRoleEnumAdapter.toJson(writer, value.userRole)
    writer.name("visibility")
    nullableVisibilityEnumAdapter.toJson(writer, value.visibility)
    writer.name("worthKnowing")
    nullableBooleanAdapter.toJson(writer, value.worthKnowing)
    writer.endObject()
  }

  /**
   * Returns the label GeneratedJsonAdapter(PostResponse); 34 is that label's length in characters.
   */
  override fun toString(): String =
      CommonHelpers.newStringWithCapacity(34, "GeneratedJsonAdapter(PostResponse)", "toString(...)")
}
