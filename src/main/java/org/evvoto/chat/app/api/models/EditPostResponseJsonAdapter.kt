/*
 * Converts EditPostResponse to and from JSON, but with no required keys. fromJson records in mask0
 * which of id and state appeared and picks a constructor from that, and toJson writes both keys.
 * Unknown keys are skipped, and the defaults-aware constructor is cached after its first lookup.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EditPostResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EditPostResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "state")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStateEnumAdapter: JsonAdapter<EditPostResponse.StateEnum?> = moshi.adapter(EditPostResponse.StateEnum::class.java, emptySet(), "state")

    @Volatile
    private var constructorRef: Constructor<EditPostResponse>? = null

    override fun fromJson(reader: JsonReader): EditPostResponse = reader.run {
        var id: Int? = null
        var state: EditPostResponse.StateEnum? = null
        // Bit 0 stands for id and bit 1 for state. Reading a key clears its bit, even when its
        // value is JSON null.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (this.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(this)
                    mask0 = mask0 and -0x2
                }

                1 -> {
                    state = nullableStateEnumAdapter.fromJson(this)
                    mask0 = mask0 and -0x3
                }

                -1 -> {
                    // Unknown name, skip.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // -4 is ~0x3, reached only when both keys appeared, and then the plain constructor is
        // called. With one or both keys absent, the masked constructor gives those parameters
        // their null defaults.
        if (mask0 == -4) {
            EditPostResponse(
                id = id,
                state = state
            )
        } else {
            // The lookup lists the two parameter types, then the Int mask and the
            // DefaultConstructorMarker, matching the class's default-argument constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EditPostResponse> = this@EditPostResponseJsonAdapter.constructorRef ?: EditPostResponse::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                EditPostResponse.StateEnum::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@EditPostResponseJsonAdapter.constructorRef = it }
            localConstructor.newInstance(
                id,
                state,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null response object throws rather than producing JSON null. Null fields go to their
     * adapters, which emit them only if the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: EditPostResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("state")
        nullableStateEnumAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EditPostResponse)"
    }

}
