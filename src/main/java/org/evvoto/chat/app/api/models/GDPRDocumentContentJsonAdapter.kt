/*
 * Converts GDPRDocumentContent to and from JSON objects by handing each property to a delegate
 * adapter taken from the Moshi instance when this adapter is created. fromJson walks the object's
 * keys and stores each recognised value. It also clears one bit per key seen, then uses that mask
 * to choose between the plain constructor and Kotlin's synthetic defaults constructor. toJson
 * emits all six keys in a fixed order. The only mutable state is the cached reflective
 * constructor, shared by every call.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GDPRDocumentContentJsonAdapter(moshi: Moshi) : JsonAdapter<GDPRDocumentContent>() {

    /**
     * selectName returns the index of the matching entry here, and indices 0 to 5 drive the
     * branches in fromJson, so the two orders must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentLocale", "contentPages",
            "contentType", "contentVersion", "id", "name")

    private val nullableContentLocaleEnumAdapter: JsonAdapter<GDPRDocumentContent.ContentLocaleEnum?> = moshi.adapter(GDPRDocumentContent.ContentLocaleEnum::class.java, emptySet(), "contentLocale")

    private val nullableListOfGDPRContentPageAdapter: JsonAdapter<List<GDPRContentPage>?> = moshi.adapter(Types.newParameterizedType(List::class.java, GDPRContentPage::class.java), emptySet(), "contentPages")

    private val nullableContentTypeEnumAdapter: JsonAdapter<GDPRDocumentContent.ContentTypeEnum?> = moshi.adapter(GDPRDocumentContent.ContentTypeEnum::class.java, emptySet(), "contentType")

    /**
     * One String adapter serves both contentVersion and name. The "contentVersion" argument is
     * only the property name Moshi reports in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contentVersion")

    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null for id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Caches the reflective constructor lookup. Threads that race may each look it up and store an
     * equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GDPRDocumentContent>? = null
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(GDPRDocumentContent)") }

    override fun fromJson(reader: JsonReader): GDPRDocumentContent {
        reader.beginObject()
        var contentLocale: GDPRDocumentContent.ContentLocaleEnum? = null
        var contentPages: List<GDPRContentPage>? = null
        var contentType: GDPRDocumentContent.ContentTypeEnum? = null
        var contentVersion: String? = null
        var id: Int? = null
        var name: String? = null
        // Bits 0 to 5 stand for contentLocale through name, and a key clears its bit when read.
        // Example: {"id":1,"name":"x"} clears bits 4 and 5, leaving 0xFFFFFFCF, so the other four
        // properties take their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: an unknown key and its whole value, nested structures
                    // included, are dropped.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit and passes null, which here
                    // equals the default.
                    contentLocale = nullableContentLocaleEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    contentPages = nullableListOfGDPRContentPageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    contentType = nullableContentTypeEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    contentVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // The low six bits are all clear only when every key appeared. A repeated key overwrites
        // the earlier value, and its bit stays clear.
        return if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            GDPRDocumentContent(
                contentLocale = contentLocale,
                    contentPages = contentPages,
                    contentType = contentType,
                    contentVersion = contentVersion,
                    id = id,
                    name = name
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GDPRDocumentContent> = this.constructorRef ?: GDPRDocumentContent::class.java.getDeclaredConstructor(GDPRDocumentContent.ContentLocaleEnum::class.java, List::class.java, GDPRDocumentContent.ContentTypeEnum::class.java, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The synthetic constructor takes the six values, then the mask, in which each set bit
            // selects that parameter's default, then a null marker.
            localConstructor.newInstance(
                    contentLocale,
                    contentPages,
                    contentType,
                    contentVersion,
                    id,
                    name,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GDPRDocumentContent?) {
        // A null instance is rejected here; nullSafe() is the way to write nullable values.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        // Every key is written even when null, and the writer's null handling decides whether null
        // pairs appear.
        writer.name("contentLocale")
        nullableContentLocaleEnumAdapter.toJson(writer, value.contentLocale)

        writer.name("contentPages")
        nullableListOfGDPRContentPageAdapter.toJson(writer, value.contentPages)

        writer.name("contentType")
        nullableContentTypeEnumAdapter.toJson(writer, value.contentType)

        writer.name("contentVersion")
        nullableStringAdapter.toJson(writer, value.contentVersion)

        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.endObject()
    }
}
