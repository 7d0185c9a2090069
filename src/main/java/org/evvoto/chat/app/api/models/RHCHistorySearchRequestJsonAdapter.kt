/*
 * Converts RHCHistorySearchRequest to and from a JSON object with Moshi. Reading walks the
 * object's names, keeps rhCaseId when it appears and skips any other name, then builds the model.
 * Writing always passes rhCaseId to the string adapter, null or not. A bit mask records whether
 * rhCaseId appeared, and when it did not, the data class default is applied through a reflected
 * constructor that is cached in constructorRef.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RHCHistorySearchRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RHCHistorySearchRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rhCaseId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
	    emptySet(), "rhCaseId")

    /**
     * Volatile so that a constructor looked up on one thread is seen by others; two threads that
     * race here each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RHCHistorySearchRequest>? = null

    override fun fromJson(reader: JsonReader): RHCHistorySearchRequest {
        var rhCaseId: String? = null
		// Each cleared bit marks a property read from the JSON
		var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
					rhCaseId = nullableStringAdapter.fromJson(reader)
					// Clearing bit 0 turns -1 into 0xfffffffe and records rhCaseId as present,
					// even when its JSON value was null.
					mask0 = mask0 and 0xfffffffe.toInt()
                }

            }
        }
        reader.endObject()
        // A mask of 0xfffffffe means the only property was read, so the plain constructor can be
        // called without reflection.
        if (mask0 == 0xfffffffe.toInt()) {
			return RHCHistorySearchRequest(
				rhCaseId = rhCaseId
			)
		}
		// Missing properties take their defaults through the synthetic constructor
		val localConstructor: Constructor<RHCHistorySearchRequest> = this.constructorRef
			?: RHCHistorySearchRequest::class.java.getDeclaredConstructor(String::class.java,
				Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
		// With mask0 still -1, bit 0 stays set, so the synthetic constructor uses rhCaseId's null
		// default; the final null fills the marker parameter.
		return localConstructor.newInstance(rhCaseId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: RHCHistorySearchRequest?) {
		if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
		writer.name("rhCaseId")
        nullableStringAdapter.toJson(writer, value.rhCaseId)
		writer.endObject()
    }

	override fun toString(): String = buildString(45) {			append("GeneratedJsonAdapter(").append("RHCHistorySearchRequest").append(')') }
}
