/*
 * Reads and writes UserFeedbackRequest as a JSON object through Moshi. The constructor fetches one
 * adapter per distinct property type from the given Moshi instance. fromJson matches each name
 * against a fixed options table, keeps the last value seen for each property and records in a bit
 * mask which optional ones appeared. When all six appeared it calls the primary constructor;
 * otherwise it calls the Kotlin default-argument constructor, looked up by reflection and cached,
 * so absent properties take their declared defaults. toJson writes the seven names in a fixed
 * order.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class UserFeedbackRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserFeedbackRequest>() {
    /**
     * The order here fixes the index that selectName returns, and that index must match the when
     * branches in fromJson. Inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feedbackType", "clientBuildBy",
            "clientBuildDate", "clientUserAgent", "clientVersion", "moduleType", "text")

    private val feedbackTypeEnumAdapter: JsonAdapter<UserFeedbackRequest.FeedbackTypeEnum> =
            moshi.adapter(UserFeedbackRequest.FeedbackTypeEnum::class.java, emptySet(), "feedbackType")

    /**
     * One nullable string adapter serves all five string properties. The name passed is the one
     * Moshi reports if the lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "clientBuildBy")

    private val nullableModuleTypeEnumAdapter: JsonAdapter<UserFeedbackRequest.ModuleTypeEnum?> =
            moshi.adapter(UserFeedbackRequest.ModuleTypeEnum::class.java, emptySet(), "moduleType")

    @Volatile
    private var constructorRef: Constructor<UserFeedbackRequest>? = null

    override fun fromJson(reader: JsonReader): UserFeedbackRequest {
        reader.beginObject()
        var feedbackType: UserFeedbackRequest.FeedbackTypeEnum? = null
        var clientBuildBy: String? = null
        var clientBuildDate: String? = null
        var clientUserAgent: String? = null
        var clientVersion: String? = null
        var moduleType: UserFeedbackRequest.ModuleTypeEnum? = null
        var text: String? = null
        // Starts with all 32 bits set. Reading an optional property clears its bit, from
        // clientBuildBy as bit 1 to text as bit 6, while bit 0 for the required feedbackType is
        // never cleared. A bit still set later tells the default-argument constructor to use that
        // parameter's default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names missing from options are skipped together with their values, so extra
                    // fields do not make the read fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A feedbackType given as JSON null is rejected here, while an absent one is
                    // caught only after the loop. A repeated name overwrites the earlier value.
                    feedbackType = feedbackTypeEnumAdapter.fromJson(reader)
                    if (feedbackType == null) {
                        throw Util.unexpectedNull("feedbackType", "feedbackType", reader)
                    }
                }
                1 -> {
                    // An explicit JSON null still clears the bit, so the property is set to null
                    // rather than to its default. With the current defaults, both give null.
                    clientBuildBy = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    clientBuildDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    clientUserAgent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    clientVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    moduleType = nullableModuleTypeEnumAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was read: the primary constructor can be used directly
        return if (mask == 0xffffff81.toInt()) {
            @Suppress("UNCHECKED_CAST")
            UserFeedbackRequest(
                    feedbackType = feedbackType ?: throw Util.missingProperty("feedbackType", "feedbackType", reader),
            clientBuildBy = clientBuildBy,
            clientBuildDate = clientBuildDate,
            clientUserAgent = clientUserAgent,
            clientVersion = clientVersion,
            moduleType = moduleType,
            text = text,
          )
      } else {
        // Missing properties fall back to their defaults through the synthetic constructor and the bit mask
        @Suppress("UNCHECKED_CAST")
         val localConstructor: Constructor<UserFeedbackRequest> =
                this.constructorRef ?:
        UserFeedbackRequest::class.java.getDeclaredConstructor(UserFeedbackRequest.FeedbackTypeEnum::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                UserFeedbackRequest.ModuleTypeEnum::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // A missing feedbackType throws before the constructor runs. The final null fills the
        // marker slot, which Kotlin passes as null and uses only to keep this constructor's
        // signature distinct.
        localConstructor.newInstance(
          feedbackType ?:
          throw Util.missingProperty("feedbackType", "feedbackType", reader),
          clientBuildBy,
          clientBuildDate,
          clientUserAgent,
          clientVersion,
          moduleType,
          text,
          mask,
          null
        )
      }
    }

    /**
     * All seven names are written every time. Whether a null value still appears depends on the
     * writer's serializeNulls setting, because Moshi's JsonWriter otherwise drops a name whose
     * value is null.
     */
    override fun toJson(writer: JsonWriter, value_: UserFeedbackRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feedbackType")
        feedbackTypeEnumAdapter.toJson(writer, value_.feedbackType)
        writer.name("clientBuildBy")
        nullableStringAdapter.toJson(writer, value_.clientBuildBy)
        writer.name("clientBuildDate")
        nullableStringAdapter.toJson(writer, value_.clientBuildDate)
        writer.name("clientUserAgent")
        nullableStringAdapter.toJson(writer, value_.clientUserAgent)
        writer.name("clientVersion")
        nullableStringAdapter.toJson(writer, value_.clientVersion)
        writer.name("moduleType")
        nullableModuleTypeEnumAdapter.toJson(writer, value_.moduleType)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * 41 equals the length of the label string passed with it.
     */
    override fun toString(): String = CommonHelpers.newStringWithCapacity(41, "GeneratedJsonAdapter(UserFeedbackRequest)",
            "toString(...)")
}
