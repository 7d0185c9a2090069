/*
 * Converts RegistrationRequest to and from a JSON object whose three keys are all required, with
 * RegistrationInfo nested as an inner object. fromJson gathers the keys into nullable locals and
 * hands the inner object to whatever RegistrationInfo adapter the Moshi instance supplies. It
 * builds the request once the object is closed, and toJson writes the keys in the fixed order
 * accountLogin, password, registrationInfo.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationRequest>() {

    /**
     * The order of these names sets the indices 0 to 2 that the when branches in fromJson match
     * on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("accountLogin", "password", "registrationInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountLogin")
    /**
     * Obtained from Moshi rather than built here, so the RegistrationInfo rules, defaults and
     * required salutation, apply to the nested object.
     */
    private val registrationInfoAdapter: JsonAdapter<RegistrationInfo> =
        moshi.adapter(RegistrationInfo::class.java, emptySet(), "registrationInfo")

    override fun fromJson(reader: JsonReader): RegistrationRequest {
        reader.beginObject()
        var accountLogin: String? = null
        var password: String? = null
        var registrationInfo: RegistrationInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> accountLogin = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountLogin", "accountLogin", reader)

                1 -> password = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("password", "password", reader)

                // A JSON null for the inner object fails here, and any error raised inside the
                // nested adapter passes through unchanged.
                2 -> registrationInfo = registrationInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("registrationInfo", "registrationInfo", reader)
            }
        }
        reader.endObject()
        // Absence is checked in constructor order, so when several keys are missing the error
        // names accountLogin first.
        return RegistrationRequest(
            accountLogin = accountLogin ?: throw Util.missingProperty("accountLogin", "accountLogin", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            registrationInfo = registrationInfo
                ?: throw Util.missingProperty("registrationInfo", "registrationInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegistrationRequest?) {
        if (value_ == null) {
            // This adapter accepts only non-null values, so callers that need null must wrap it
            // with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountLogin")
        stringAdapter.toJson(writer, value_.accountLogin)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("registrationInfo")
        registrationInfoAdapter.toJson(writer, value_.registrationInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("RegistrationRequest")
            append(')')
        }
    }
}
