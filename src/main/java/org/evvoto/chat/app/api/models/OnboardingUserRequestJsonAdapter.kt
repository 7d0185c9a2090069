/*
 * Serializes OnboardingUserRequest to and from JSON and keeps Kotlin default values for keys that
 * are absent from the input. fromJson records which of the four keys it saw in mask0. It calls the
 * plain constructor only when all four keys were present. Otherwise it calls the defaults-aware
 * constructor through reflection, passing the mask so that missing properties take their declared
 * defaults. toJson writes all four keys every time, as null when a property is unset.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OnboardingUserRequestJsonAdapter(
    moshi: Moshi,
): JsonAdapter<OnboardingUserRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allowEmail", "companyId",
        "invitationToken", "termsAccepted")

    /**
     * This one Boolean? adapter serves both allowEmail and termsAccepted.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowEmail")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "companyId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "invitationToken")

    /**
     * Volatile so that a constructor stored by one thread is visible to others; concurrent first
     * calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OnboardingUserRequest>? = null

    public override fun fromJson(reader: JsonReader): OnboardingUserRequest {
        var allowEmail: kotlin.Boolean? = null
        var companyId: kotlin.Int? = null
        var invitationToken: kotlin.String? = null
        var termsAccepted: kotlin.Boolean? = null
        // All 32 bits start set. Bits 0 to 3 stand for allowEmail, companyId, invitationToken and
        // termsAccepted, and a set bit means that key was not seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    allowEmail = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // counts as present and overrides the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    companyId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    invitationToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    termsAccepted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0–3 are all cleared, i.e. every key appeared. For example,
        // {"companyId":5} leaves mask0 at 0xfffffffd, so the else branch runs.
        return if (mask0 == 0xfffffff0.toInt()) {
            OnboardingUserRequest(
                allowEmail = allowEmail,
                companyId = companyId,
                invitationToken = invitationToken,
                termsAccepted = termsAccepted,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OnboardingUserRequest> = this.constructorRef ?:
            OnboardingUserRequest::class.java.getDeclaredConstructor(java.lang.Boolean::class.javaObjectType,
                java.lang.Integer::class.javaObjectType, java.lang.String::class.java,
                java.lang.Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it


            }
            // The arguments follow the parameter types above: the four values, then the mask whose
            // set bits select defaults, then null for the marker slot.
            localConstructor.newInstance(
                allowEmail,
                companyId,
                invitationToken,
                termsAccepted,
                mask0,
                null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: OnboardingUserRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowEmail")
        nullableBooleanAdapter.toJson(writer, value_.allowEmail)
        writer.name("companyId")
        nullableIntAdapter.toJson(writer, value_.companyId)
        writer.name("invitationToken")
        nullableStringAdapter.toJson(writer, value_.invitationToken)
        writer.name("termsAccepted")
        nullableBooleanAdapter.toJson(writer, value_.termsAccepted)
        writer.endObject()
    }

    /**
     * 43 = 21 + 21 for OnboardingUserRequest + 1.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("OnboardingUserRequest").append(')')
    }
}
