/*
 * Reads and writes InviteAccountWrapper as a JSON object with the optional keys email and
 * memberId, both handled by one shared nullable string adapter. Reading clears a mask bit for each
 * key seen. With both seen, the primary constructor is called; otherwise a cached reflective
 * constructor gets the mask and applies the null default to the missing property.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InviteAccountWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InviteAccountWrapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email", "memberId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "email")

    @Volatile
    private var constructorRef: Constructor<InviteAccountWrapper>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("InviteAccountWrapper").append(')') }

    override fun fromJson(reader: JsonReader): InviteAccountWrapper {
        var email: String? = null
        var memberId: String? = null
        // Bit 0 is email and bit 1 is memberId. A JSON null still clears the bit, which here gives
        // the same null as the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x1).inv()
                }
                1 -> {
                    memberId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"memberId":"m"} gives -1 and not 2 = 0xfffffffd, not 0xfffffffc, so the
        // reflective branch passes that mask and email defaults to null.
        return if (mask == 0xfffffffc.toInt()) {
            InviteAccountWrapper(
                email = email,
                memberId = memberId
            )
        } else {
            val localConstructor: Constructor<InviteAccountWrapper> = this.constructorRef ?:
                    InviteAccountWrapper::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the constructor lookup order: the two strings, then the mask,
            // then null for the marker parameter.
            localConstructor.newInstance(email, memberId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: InviteAccountWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("memberId")
        nullableStringAdapter.toJson(writer, value.memberId)
        writer.endObject()
    }
}
