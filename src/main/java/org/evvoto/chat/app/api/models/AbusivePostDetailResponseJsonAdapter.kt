/*
 * Converts AbusivePostDetailResponse to and from a JSON object with eight optional keys. fromJson
 * walks the object once, sending each known key by its index in options to the adapter for that
 * property's type and clearing the matching bit of _mask0; unknown keys are skipped. After the
 * object ends, the mask decides between the primary constructor and the reflected Kotlin defaults
 * constructor, which is kept in constructorRef. toJson writes all eight keys in the same order as
 * options.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AbusivePostDetailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AbusivePostDetailResponse>() {
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AbusivePostDetailResponse").append(')')    }

  /**
   * The order of these names fixes the indices 0 to 7 handled in fromJson and the bit each index
   * clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("abusiveStatus",
      "firstTimeReported", "firstTimeReportedBy", "postDetailResponse", "read", "reportedBy",
      "reportedByUsers", "roomAdmins")


  private val nullableAbusiveStatusEnumAdapter:
      JsonAdapter<AbusivePostDetailResponse.AbusiveStatusEnum?> =
      moshi.adapter(AbusivePostDetailResponse.AbusiveStatusEnum::class.java, emptySet(),
      "abusiveStatus")


  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "firstTimeReported")


  private val nullableSimpleUserResponseAdapter: JsonAdapter<SimpleUserResponse?> =
      moshi.adapter(SimpleUserResponse::class.java, emptySet(), "firstTimeReportedBy")


  private val nullablePostDetailResponseAdapter: JsonAdapter<PostDetailResponse?> =
      moshi.adapter(PostDetailResponse::class.java, emptySet(), "postDetailResponse")


  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "read")


  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "reportedBy")


  /**
   * One adapter serves both reportedByUsers and roomAdmins, since both are List<UserBase>.
   */
  private val nullableListOfUserBaseAdapter: JsonAdapter<List<UserBase>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserBase::class.java), emptySet(), "reportedByUsers")

  /**
   * Looked up on the first read that lacks a key and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<AbusivePostDetailResponse>? = null

  public override fun fromJson(reader: JsonReader): AbusivePostDetailResponse {
    var _result: AbusivePostDetailResponse? = null
    reader.beginObject()
    var abusiveStatus: AbusivePostDetailResponse.AbusiveStatusEnum? = null
    var firstTimeReported: Long? = null
    var firstTimeReportedBy: SimpleUserResponse? = null
    var postDetailResponse: PostDetailResponse? = null
    var read: Boolean? = null
    var reportedBy: List<Int>? = null
    var reportedByUsers: List<UserBase>? = null
    var roomAdmins: List<UserBase>? = null
    // Bits 0 to 7 stand for the eight properties in options order; a set bit means the key was not
    // seen, so the defaults constructor should supply that value.
    var `_mask0` = -1
    // A repeated key overwrites the earlier value and simply clears its bit again.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          -1 -> {
              reader.skipName()
              reader.skipValue()
          }
          0 -> {
              abusiveStatus = nullableAbusiveStatusEnumAdapter.fromJson(reader)
              // A key present with a JSON null still clears its bit, so the property is passed as
              // null rather than defaulted.
              `_mask0` = `_mask0` and 0x00000001.inv()
          }
          1 -> {
              firstTimeReported = nullableLongAdapter.fromJson(reader)
              `_mask0` = `_mask0` and 0x00000002.inv()
          }
          2 -> {
              firstTimeReportedBy = nullableSimpleUserResponseAdapter.fromJson(reader)
              `_mask0` = `_mask0` and 0x00000004.inv()
          }
          3 -> {
              postDetailResponse = nullablePostDetailResponseAdapter.fromJson(reader)
              `_mask0` = `_mask0` and 0x00000008.inv()
          }
          4 -> {
              read = nullableBooleanAdapter.fromJson(reader)
              `_mask0` = `_mask0` and 0x00000010.inv()
          }
          5 -> {
              reportedBy = nullableListOfIntAdapter.fromJson(reader)
              `_mask0` = `_mask0` and 0x00000020.inv()
          }
          6 -> {
              reportedByUsers = nullableListOfUserBaseAdapter.fromJson(reader)
              `_mask0` = `_mask0` and 0x00000040.inv()
          }
          7 -> {
              roomAdmins = nullableListOfUserBaseAdapter.fromJson(reader)
              `_mask0` = `_mask0` and 0x00000080.inv()
          }
      }
    }
    reader.endObject()
    // 0xffffff00 means all eight low bits were cleared, that is, every key appeared. Example: a
    // body with only read and roomAdmins clears 0x10 and 0x80 from -1, giving 0xffffff6f, so the
    // reflective branch runs with bits 0 to 3, 5 and 6 asking for defaults.
    if (`_mask0` == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      _result = AbusivePostDetailResponse(
          abusiveStatus = abusiveStatus,
          firstTimeReported = firstTimeReported,
          firstTimeReportedBy = firstTimeReportedBy,
          postDetailResponse = postDetailResponse,
          read = read,
          reportedBy = reportedBy,
          reportedByUsers = reportedByUsers,
          roomAdmins = roomAdmins
      )
    } else {
      // Reflectively invokes the synthetic defaults constructor so that missing properties get their defaults
      val constructorRef: Constructor<AbusivePostDetailResponse> = this.constructorRef ?:
          AbusivePostDetailResponse::class.java.getDeclaredConstructor(AbusivePostDetailResponse.AbusiveStatusEnum::class.java,
          Long::class.javaObjectType, SimpleUserResponse::class.java, PostDetailResponse::class.java,
          Boolean::class.javaObjectType, List::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the defaults constructor signature looked up above: the eight properties
      // in declaration order, then the mask, then a null marker.
      _result = constructorRef.newInstance(
          abusiveStatus,
          firstTimeReported,
          firstTimeReportedBy,
          postDetailResponse,
          read,
          reportedBy,
          reportedByUsers,
          roomAdmins,
          `_mask0`,
          null
      )
    }
    return _result
  }

  public override fun toJson(writer: JsonWriter, value_: AbusivePostDetailResponse?) {
        // A null response is not written here; wrapping the adapter with nullSafe handles that
        // case.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether a null then shows in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("abusiveStatus")
        nullableAbusiveStatusEnumAdapter.toJson(writer, value_.abusiveStatus)
        writer.name("firstTimeReported")
        nullableLongAdapter.toJson(writer, value_.firstTimeReported)
        writer.name("firstTimeReportedBy")
        nullableSimpleUserResponseAdapter.toJson(writer, value_.firstTimeReportedBy)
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
}
