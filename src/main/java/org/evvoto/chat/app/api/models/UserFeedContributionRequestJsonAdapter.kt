/*
 * Converts UserFeedContributionRequest objects to and from JSON. Page and pageSize are required
 * and non-null, while contributorId and filter are optional. fromJson tracks which optional
 * properties appeared in a bit mask. It uses the primary constructor when both appeared and the
 * reflective defaults constructor otherwise. toJson writes all four properties in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserFeedContributionRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserFeedContributionRequest>() {
  /**
   * The order sets the selectName indices 0 to 3 that fromJson switches on. Indices 2 and 3 also
   * give the mask bits for the two optional properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page",
      "pageSize", "contributorId", "filter")

  /**
   * Requested with the primitive Long class, so this adapter produces non-null values. A JSON null
   * for page or pageSize makes it return null, which fromJson turns into an error.
   */
  private val longAdapter: JsonAdapter<Long>

  private val nullableIntAdapter: JsonAdapter<Int?>

  private val nullableStringAdapter: JsonAdapter<String?>

  @Volatile
  private var constructorRef: Constructor<UserFeedContributionRequest>? = null

  init {
    val emptySet = emptySet<Annotation>()
    longAdapter = moshi.adapter(Long::class.java, emptySet, "page")
    nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet, "contributorId")
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "filter")
  }

  /**
   * A capacity of 49 equals the length of "GeneratedJsonAdapter(" (21), the type name (27) and ")"
   * (1).
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UserFeedContributionRequest").append(')')
  }

  /**
   * Reads one JSON object. A required property that is present but null fails immediately, while
   * one that is absent fails only when the object is built.
   */
  override fun fromJson(reader: JsonReader): UserFeedContributionRequest {
    reader.beginObject()
    var page: Long? = null
    var pageSize: Long? = null
    var contributorId: Int? = null
    var filter: String? = null
    // Bits 0 and 1 belong to page and pageSize, which have no defaults, so they are never cleared
    // and the defaults constructor ignores them.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // unexpectedNull reports a present-but-null value, unlike missingProperty, which reports
          // a name that never appeared.
          page = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        }
        1 -> {
          pageSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
        }
        2 -> {
          contributorId = nullableIntAdapter.fromJson(reader)
          // 0xfffffffb clears bit 2, and the filter case's 0xfffffff7 clears bit 3.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          filter = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is all bits set except bits 2 and 3, meaning both optional properties appeared.
    // For example, {"page":1,"pageSize":20,"filter":null} leaves the mask at 0xfffffffb, which
    // takes the reflective branch so that contributorId gets its default.
    return if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UserFeedContributionRequest(
          page = page ?: throw Util.missingProperty("page", "page", reader),
          pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
          contributorId = contributorId,
          filter = filter
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: UserFeedContributionRequest::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
        // Caches the reflective lookup for later reads. A race on first use only repeats the
        // lookup.
        this.constructorRef = it
      }
      // Passes the mask so that any optional property whose bit is still set receives its declared
      // default of null. The trailing null fills the marker parameter.
      localConstructor.newInstance(
          page ?: throw Util.missingProperty("page", "page", reader),
          pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
          contributorId,
          filter,
          mask0,
          null
      )
    }
  }

  /**
   * Always emits all four names. Nulls for contributorId or filter are written or skipped
   * according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: UserFeedContributionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    longAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    longAdapter.toJson(writer, value_.pageSize)
    writer.name("contributorId")
    nullableIntAdapter.toJson(writer, value_.contributorId)
    writer.name("filter")
    nullableStringAdapter.toJson(writer, value_.filter)
    writer.endObject()
  }
}
