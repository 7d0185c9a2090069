/*
 * Turns a JSON object into an AcceptGDPRDocumentRequest and back, reading and writing just the
 * documentId key. fromJson walks the object's names, matches each against options and reads a
 * match through intAdapter. toJson writes that single key the same way.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcceptGDPRDocumentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AcceptGDPRDocumentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("documentId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "documentId")

    override fun fromJson(reader: JsonReader): AcceptGDPRDocumentRequest {
        var documentId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the name's index in options (0 for documentId) or -1 for any other
            // name; a repeated documentId key overwrites the earlier value.
            when (reader.selectName(options)) {
                // A JSON null for documentId fails here with unexpected-null instead of being
                // reported later as missing.
                0 ->
                    documentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentId", "documentId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves documentId null, which throws a missing-property error.
        return AcceptGDPRDocumentRequest(
                documentId = documentId ?: throw Util.missingProperty("documentId", "documentId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AcceptGDPRDocumentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentId")
        intAdapter.toJson(writer, value.documentId)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(47).append("GeneratedJsonAdapter(").append("AcceptGDPRDocumentRequest").append(')').toString()
}
