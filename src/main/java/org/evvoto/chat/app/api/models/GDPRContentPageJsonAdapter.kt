/*
 * Converts GDPRContentPage to and from JSON objects through Moshi, reusing one string adapter for
 * the four text fields and delegating pageSegments to a list adapter for GDPRContentPageSegment.
 * fromJson collects keys in any order and records in a bitmask which ones were present. When any
 * key is missing, it calls a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all six keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class GDPRContentPageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GDPRContentPage>() {
  /**
   * The position of each key here is the selectName result matched by the when branches below,
   * from 0 for pageDescription to 5 for pageTitle.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageDescription", "pageFooter",
      "pageHeader", "pageNumber", "pageSegments", "pageTitle")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "pageDescription")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "pageNumber")

  private val nullableListOfGDPRContentPageSegmentAdapter: JsonAdapter<List<GDPRContentPageSegment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GDPRContentPageSegment::class.java),
      emptySet(), "pageSegments")

  @Volatile
  private var constructorRef: Constructor<GDPRContentPage>? = null

  public override fun fromJson(reader: JsonReader): GDPRContentPage {
    var pageDescription: String? = null
    var pageFooter: String? = null
    var pageHeader: String? = null
    var pageNumber: Int? = null
    var pageSegments: List<GDPRContentPageSegment>? = null
    var pageTitle: String? = null
    // Bit n (0 to 5) stays set while the nth key is unseen; reading a key clears its bit even if
    // the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pageDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        1 -> {
          pageFooter = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        2 -> {
          pageHeader = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
        3 -> {
          pageNumber = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and -9
        }
        4 -> {
          pageSegments = nullableListOfGDPRContentPageSegmentAdapter.fromJson(reader)
          mask0 = mask0 and -17
        }
        5 -> {
          pageTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -33
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with the low six bits cleared, so all keys were present and the plain constructor
    // gets every value.
    if (mask0 == -64) {
      return GDPRContentPage(
          pageDescription = pageDescription,
          pageFooter = pageFooter,
          pageHeader = pageHeader,
          pageNumber = pageNumber,
          pageSegments = pageSegments,
          pageTitle = pageTitle
      )
    } else {
      // Set bits select defaults: with only pageTitle present, mask0 is -33, so the first five
      // parameters take their defaults; the trailing null fills the marker slot.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GDPRContentPage::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          pageDescription,
          pageFooter,
          pageHeader,
          pageNumber,
          pageSegments,
          pageTitle,
          mask0,
          null
      )
    }
  }

  /**
   * A null value_ is rejected rather than written as JSON null; nullSafe() wraps the adapter to
   * allow that.
   */
  public override fun toJson(writer: JsonWriter, value_: GDPRContentPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageDescription")
    nullableStringAdapter.toJson(writer, value_.pageDescription)
    writer.name("pageFooter")
    nullableStringAdapter.toJson(writer, value_.pageFooter)
    writer.name("pageHeader")
    nullableStringAdapter.toJson(writer, value_.pageHeader)
    writer.name("pageNumber")
    nullableIntAdapter.toJson(writer, value_.pageNumber)
    writer.name("pageSegments")
    nullableListOfGDPRContentPageSegmentAdapter.toJson(writer, value_.pageSegments)
    writer.name("pageTitle")
    nullableStringAdapter.toJson(writer, value_.pageTitle)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 + 15 + 1 characters.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GDPRContentPage").append(')') }
}
