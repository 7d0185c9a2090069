/*
 * Converts RegisterFromInvitationRequest to and from a JSON object with the keys code,
 * dateOfBirth, email and password, all of them required. fromJson gathers each key into a nullable
 * local while it walks the object, then builds the request once the object is closed. toJson
 * writes the four keys in that fixed order. The options table and the two delegate adapters are
 * built once for each Moshi instance and reused by every call, and one string adapter serves all
 * three text fields.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterFromInvitationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterFromInvitationRequest>() {

    /**
     * The order of these names sets the index that selectName returns, so the when branches in
     * fromJson must stay in step with it: code is 0 and password is 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "dateOfBirth", "email", "password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * dateOfBirth is carried as a whole number, and this adapter checks no unit or range.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "dateOfBirth")

    override fun fromJson(reader: JsonReader): RegisterFromInvitationRequest {
        reader.beginObject()
        var code: String? = null
        var dateOfBirth: Long? = null
        var email: String? = null
        var password: String? = null
        // A key repeated in the input overwrites its earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped: the name and its whole value, nested objects
                    // included, are consumed so that reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null fails at once with unexpectedNull, an
                // error distinct from the key being absent.
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)

                1 -> dateOfBirth = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)

                2 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)

                3 -> password = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("password", "password", reader)
            }
        }
        reader.endObject()
        // Absent keys are found only here, after the whole object is consumed, so when several are
        // missing the error names the first in constructor order, starting with code.
        return RegisterFromInvitationRequest(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            dateOfBirth =
                dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegisterFromInvitationRequest?) {
        if (value_ == null) {
            // This adapter accepts only non-null values, so callers that need null must wrap it
            // with nullSafe, which writes the JSON null itself.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("dateOfBirth")
        longAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(")
            append("RegisterFromInvitationRequest")
            append(')')
        }
    }
}
