/*
 * Converts UserProfileResponse to and from a JSON object with one optional key, userExtended.
 * fromJson reads that key through the nested adapter, skips every other key and records in mask0
 * whether the key appeared. A present key leads to the ordinary constructor; an absent one leads
 * to the Kotlin defaults constructor, which is found by reflection once and cached in
 * constructorRef. toJson always writes the single key.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class UserProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userExtended",
    )

    private val nullableUserExtendedResponseAdapter: JsonAdapter<UserExtendedResponse?> =
        moshi.adapter(UserExtendedResponse::class.java, emptySet(), "userExtended")

    @Volatile
    private var constructorRef: Constructor<UserProfileResponse>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UserProfileResponse {
        // Bit 0 stands for userExtended. It stays set, meaning "use the default", until the key is
        // read.
        var mask0: Int = -1

        var userExtended: UserExtendedResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userExtended = nullableUserExtendedResponseAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared. For {"userExtended":null} the result is built directly with
        // null. For {} mask0 stays -1 and the reflective path applies the declared default, which
        // is also null.
        if (mask0 == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserProfileResponse(
                userExtended = userExtended,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<UserProfileResponse> =
                this.constructorRef
                    ?: UserProfileResponse::class.java.getDeclaredConstructor(
                        UserExtendedResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The mask fills the int slot so the constructor knows userExtended was absent, and
            // the marker slot takes null.
            return localConstructor.newInstance(
                userExtended,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UserProfileResponse?) {
        // Rejects a null instance instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userExtended")
        nullableUserExtendedResponseAdapter.toJson(writer, value_.userExtended)
        writer.endObject()
    }

    /**
     * 41 is exactly the 21 + 19 + 1 characters of the result.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserProfileResponse").append(')')
    }
}
