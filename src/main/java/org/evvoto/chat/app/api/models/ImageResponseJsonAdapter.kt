/*
 * Reads and writes ImageResponse as a JSON object with the optional keys imageHeight, imageIds and
 * imageWidth. While reading, a bit mask records which keys appeared. When all three did, the
 * primary constructor runs; otherwise a reflective constructor, cached after first use, receives
 * the mask and applies the null defaults to the rest. Writing emits the three names in a fixed
 * order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("imageHeight", "imageIds",
            "imageWidth")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "imageHeight")

    /**
     * Built from a parameterized List<String> type so Moshi supplies an adapter that knows the
     * element type; the constructor lookup below uses the raw List because generics are erased.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "imageIds")

    @Volatile
    private var constructorRef: Constructor<ImageResponse>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ImageResponse").append(')') }

    override fun fromJson(reader: JsonReader): ImageResponse {
        var imageHeight: Int? = null
        var imageIds: List<String>? = null
        var imageWidth: Int? = null
        // Bits 0, 1 and 2 stand for imageHeight, imageIds and imageWidth, and each read clears its
        // bit even for a JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    imageHeight = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x1).inv()
                }
                1 -> {
                    imageIds = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and (0x2).inv()
                }
                2 -> {
                    imageWidth = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x4).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three bits are clear. Example: {"imageIds":["a"]} leaves -1 and not
        // 2 = 0xfffffffd, so the reflective path runs and height and width stay null.
        return if (mask == 0xfffffff8.toInt()) {
            ImageResponse(
                imageHeight = imageHeight,
                imageIds = imageIds,
                imageWidth = imageWidth
            )
        } else {
            val localConstructor: Constructor<ImageResponse> = this.constructorRef ?:
                    ImageResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The final null fills the DefaultConstructorMarker parameter.
            localConstructor.newInstance(imageHeight, imageIds, imageWidth, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ImageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null values are handed to the writer, whose serializeNulls setting decides whether the
        // name is kept.
        writer.name("imageHeight")
        nullableIntAdapter.toJson(writer, value.imageHeight)
        writer.name("imageIds")
        nullableListOfStringAdapter.toJson(writer, value.imageIds)
        writer.name("imageWidth")
        nullableIntAdapter.toJson(writer, value.imageWidth)
        writer.endObject()
    }
}
