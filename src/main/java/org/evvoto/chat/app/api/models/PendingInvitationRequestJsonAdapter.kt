/*
 * Reads and writes PendingInvitationRequest as a JSON object with a single recipient array of
 * strings. Because recipient has no default, fromJson needs no mask and no reflective constructor.
 * It keeps the last recipient value read and builds the object directly after endObject.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PendingInvitationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PendingInvitationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipient")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "recipient")

    override fun toString(): String {
        return CommonHelpers.newStringWithCapacity(46, "GeneratedJsonAdapter(PendingInvitationRequest)",
                "toString(...)")
    }

    override fun fromJson(reader: JsonReader): PendingInvitationRequest {
        var recipient: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null here fails at once with unexpectedNull, naming the
                    // recipient field.
                    recipient = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("recipient", "recipient", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PendingInvitationRequest(
                recipient = recipient ?: throw Util.missingProperty("recipient", "recipient", reader)
        )
    }

    /**
     * A null value throws; callers that need null output wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PendingInvitationRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipient")
        listOfStringAdapter.toJson(writer, value.recipient)
        writer.endObject()
    }
}
