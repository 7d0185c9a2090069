/*
 * Moshi adapter for ResetPasswordRequest. fromJson reads keys into locals and clears a mask bit
 * when token appears. After the object closes, it builds the result through either the plain
 * constructor or a cached reflective constructor that lets Kotlin apply token's default. toJson
 * emits both names in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResetPasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetPasswordRequest>() {
    /**
     * Name order sets the indices selectName returns: 0 for passwordNew, 1 for token.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("passwordNew",
            "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "passwordNew")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * Caches the defaults constructor after its first lookup; concurrent first calls may each look
     * it up and store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<ResetPasswordRequest>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ResetPasswordRequest").append(')') }

    override fun fromJson(reader: JsonReader): ResetPasswordRequest {
        var passwordNew: kotlin.String? = null
        var token: kotlin.String? = null
        // All bits start set, and bit 0x2 is cleared once token appears. Any bit left set tells
        // the defaults constructor to use that parameter's default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for passwordNew fails here even though the key is present; a
                    // repeated key keeps the last value read.
                    passwordNew = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("passwordNew", "passwordNew", reader)
                }
                1 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so the name must be skipped
                    // before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xFFFFFFFD only when token was present, e.g. {"passwordNew":"x","token":null},
        // while {"passwordNew":"x"} leaves mask0 at -1 and takes the reflective path.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            return ResetPasswordRequest(
                passwordNew = passwordNew ?: throw Util.missingProperty("passwordNew",
                        "passwordNew", reader), token = token)
        } else {
            val localConstructor = constructorRef ?:
                    ResetPasswordRequest::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            return localConstructor.newInstance(
                passwordNew ?: throw Util.missingProperty("passwordNew", "passwordNew",
                        reader),
                token,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ResetPasswordRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("passwordNew")
        stringAdapter.toJson(writer, value.passwordNew)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
