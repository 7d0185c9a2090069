/*
 * Converts OnboardingUserResponse to and from a JSON object with a single state key. When the key
 * is present, fromJson calls the constructor directly. When it is absent, fromJson uses the
 * reflective defaults-aware constructor, cached in constructorRef, so the property's declared
 * default applies. toJson always writes state, as null when it is unset.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OnboardingUserResponseJsonAdapter(
    moshi: Moshi,
): JsonAdapter<OnboardingUserResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("state")

    private val nullableStateEnumAdapter: JsonAdapter<OnboardingUserResponse.StateEnum?> =
        moshi.adapter(OnboardingUserResponse.StateEnum::class.java, emptySet(), "state")

    @Volatile
    private var constructorRef: Constructor<OnboardingUserResponse>? = null

    public override fun fromJson(reader: JsonReader): OnboardingUserResponse {
        var state: OnboardingUserResponse.StateEnum? = null
        // Bit 0 set means state was not seen; reading the key clears it, whatever its value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    state = nullableStateEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -0x2 equals 0xfffffffe: only bit 0 is cleared, so state appeared. An empty object {}
        // keeps mask0 at -1 and takes the else branch.
        return if (mask0 == -0x2) {
            OnboardingUserResponse(
                state = state,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OnboardingUserResponse> = this.constructorRef ?:
            OnboardingUserResponse::class.java.getDeclaredConstructor(OnboardingUserResponse.StateEnum::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it


            }
            // The mask tells the constructor which parameters to default, and null fills the
            // marker slot.
            localConstructor.newInstance(
                state,
                mask0,
                null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: OnboardingUserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        nullableStateEnumAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    /**
     * 44 = 21 + 22 for OnboardingUserResponse + 1.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("OnboardingUserResponse").append(')')
    }
}
