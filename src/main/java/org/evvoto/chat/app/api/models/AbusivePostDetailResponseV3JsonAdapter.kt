/*
 * Converts AbusivePostDetailResponseV3 to and from JSON with Moshi. The constructor builds the
 * field adapters once from the given Moshi instance, and both directions reuse them. fromJson
 * reads known keys into locals and records which keys appeared in a bit mask. If all nine keys
 * appeared, it calls the primary constructor. Otherwise it calls Kotlin's synthetic defaults
 * constructor through a cached reflective handle, so absent properties take their declared
 * defaults. toJson writes all nine names in a fixed order, whatever their values.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class AbusivePostDetailResponseV3JsonAdapter(moshi: Moshi) : JsonAdapter<AbusivePostDetailResponseV3>() {
  /**
   * The position of each name here is the index selectName returns. Index i pairs with bit (1 shl
   * i) in mask0, so reordering this list requires matching changes in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("abusiveStatus", "firstTimeReported",
      "firstTimeReportedBy", "lastTimeReported", "postDetailResponse", "read", "reportedBy",
      "reportedByUsers", "roomAdmins")

  private val nullableAbusiveStatusEnumAdapter:
      JsonAdapter<AbusivePostDetailResponseV3.AbusiveStatusEnum?> =
      moshi.adapter(AbusivePostDetailResponseV3.AbusiveStatusEnum::class.java, emptySet(),
      "abusiveStatus")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "firstTimeReported")

  private val nullableSimpleUserResponseAdapter: JsonAdapter<SimpleUserResponse?> =
      moshi.adapter(SimpleUserResponse::class.java, emptySet(), "firstTimeReportedBy")

  private val nullablePostDetailResponseAdapter: JsonAdapter<PostDetailResponse?> =
      moshi.adapter(PostDetailResponse::class.java, emptySet(), "postDetailResponse")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "read")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "reportedBy")

  /**
   * This one adapter serves both reportedByUsers and roomAdmins, since the two properties share
   * the same list type.
   */
  private val nullableListOfUserBaseAdapter: JsonAdapter<List<UserBase?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserBase::class.javaObjectType),
      emptySet(), "reportedByUsers")

  @Volatile
  private var constructorRef: Constructor<AbusivePostDetailResponseV3>? = null

  override fun fromJson(reader: JsonReader): AbusivePostDetailResponseV3 {
    var abusiveStatus: AbusivePostDetailResponseV3.AbusiveStatusEnum? = null
    var firstTimeReported: Long? = null
    var firstTimeReportedBy: SimpleUserResponse? = null
    var lastTimeReported: Long? = null
    var postDetailResponse: PostDetailResponse? = null
    var read: Boolean? = null
    var reportedBy: List<Int?>? = null
    var reportedByUsers: List<UserBase?>? = null
    var roomAdmins: List<UserBase?>? = null
    // Starts with all bits set. Each known key clears its own bit, so any bit still set marks a
    // property that was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for names not in options. The value of an unknown name is skipped whole, so
      // extra server fields are tolerated.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Presence clears the bit, not a non-null value. An explicit JSON null is therefore
          // passed to the constructor rather than replaced by the default.
          abusiveStatus = nullableAbusiveStatusEnumAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          firstTimeReported = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          firstTimeReportedBy = nullableSimpleUserResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          lastTimeReported = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          postDetailResponse = nullablePostDetailResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          read = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          reportedBy = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          reportedByUsers = nullableListOfUserBaseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          roomAdmins = nullableListOfUserBaseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, meaning every key was seen. For example, if
    // only "read" is missing, bit 0x20 stays set, mask0 is 0xfffffe20, and the reflective branch
    // runs.
    return if (mask0 == 0xfffffe00.toInt()) {
      AbusivePostDetailResponseV3(
          abusiveStatus = abusiveStatus,
          firstTimeReported = firstTimeReported,
          firstTimeReportedBy = firstTimeReportedBy,
          lastTimeReported = lastTimeReported,
          postDetailResponse = postDetailResponse,
          read = read,
          reportedBy = reportedBy,
          reportedByUsers = reportedByUsers,
          roomAdmins = roomAdmins
      )
    } else {
      // The synthetic constructor takes the nine property types, then an int mask, then a
      // DefaultConstructorMarker. Kotlin emits it for constructors with default arguments, and the
      // parameter order here must match it.
      val localConstructor: Constructor<AbusivePostDetailResponseV3>? = constructorRef
          ?: AbusivePostDetailResponseV3::class.java.getDeclaredConstructor(
              AbusivePostDetailResponseV3.AbusiveStatusEnum::class.java,
              Long::class.javaObjectType,
              SimpleUserResponse::class.java, Long::class.javaObjectType,
              PostDetailResponse::class.java, Boolean::class.javaObjectType, List::class.java,
              List::class.java, List::class.java, Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java).also { constructorRef = it }
      // mask0 tells the synthetic constructor which arguments to replace with defaults. The marker
      // argument is passed as null.
      localConstructor!!.newInstance(
          abusiveStatus,
          firstTimeReported,
          firstTimeReportedBy,
          lastTimeReported,
          postDetailResponse,
          read,
          reportedBy,
          reportedByUsers,
          roomAdmins,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws here instead of writing JSON null. Callers needing nullable output must
   * wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AbusivePostDetailResponseV3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("abusiveStatus")
    nullableAbusiveStatusEnumAdapter.toJson(writer, value_.abusiveStatus)
    writer.name("firstTimeReported")
    nullableLongAdapter.toJson(writer, value_.firstTimeReported)
    writer.name("firstTimeReportedBy")
    nullableSimpleUserResponseAdapter.toJson(writer, value_.firstTimeReportedBy)
    writer.name("lastTimeReported")
    nullableLongAdapter.toJson(writer, value_.lastTimeReported)
    writer.name("postDetailResponse")
    nullablePostDetailResponseAdapter.toJson(writer, value_.postDetailResponse)
    writer.name("read")
    nullableBooleanAdapter.toJson(writer, value_.read)
    writer.name("reportedBy")
    nullableListOfIntAdapter.toJson(writer, value_.reportedBy)
    writer.name("reportedByUsers")
    nullableListOfUserBaseAdapter.toJson(writer, value_.reportedByUsers)
    writer.name("roomAdmins")
    nullableListOfUserBaseAdapter.toJson(writer, value_.roomAdmins)
    writer.endObject()
  }

  /**
   * 49 is the exact length of "GeneratedJsonAdapter(AbusivePostDetailResponseV3)", so the builder
   * never grows.
   */
  override fun toString(): String =
      buildString(49) {
          append("GeneratedJsonAdapter(").append("AbusivePostDetailResponseV3").append(')') }
}
