/*
 * Converts PostStateUpdateRequest to and from JSON objects with Moshi. fromJson walks the object's
 * keys through the options table, hands each value to the matching child adapter, and builds the
 * request once endObject is reached. toJson writes all five keys in a fixed order. The mask
 * variable and the cached constructorRef work together: when state is absent, the request is built
 * through the constructor that takes a bitmask, so the class itself picks that value.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostStateUpdateRequestJsonAdapter(
    moshi: Moshi) : JsonAdapter<PostStateUpdateRequest>() {
    /**
     * Key order here fixes the indexes selectName returns: author 0, id 1, needSolution 2, roomId
     * 3, state 4. Reordering it breaks the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", "id", "needSolution",
        "roomId", "state")
    private val userReferenceAdapter: JsonAdapter<UserReference> = moshi.adapter(
        UserReference::class.java, emptySet(), "author")
    /**
     * Shared by both id and roomId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "needSolution")
    private val nullableStateEnumAdapter: JsonAdapter<PostStateUpdateRequest.StateEnum?> =
        moshi.adapter(PostStateUpdateRequest.StateEnum::class.java, emptySet(), "state")

    @Volatile
    private var constructorRef: Constructor<PostStateUpdateRequest>? = null

    override fun fromJson(reader: JsonReader): PostStateUpdateRequest? {
        reader.beginObject()
        var author: UserReference? = null
        var id: Int? = null
        var needSolution: Boolean? = null
        var roomId: Int? = null
        var state: PostStateUpdateRequest.StateEnum? = null
        // All bits are set at the start. Only bit 4 (state) is ever cleared, because state is the
        // one property this adapter lets go unset.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the payload are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    author = userReferenceAdapter.fromJson(reader)
                    // A JSON null for a required key fails right away, while an absent key is
                    // caught later by missingProperty. A repeated key simply overwrites the
                    // earlier value.
                    if (author == null) {
                        throw Util.unexpectedNull("author", "author", reader)
                    }
                }
                1 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                2 -> {
                    needSolution = booleanAdapter.fromJson(reader)
                    if (needSolution == null) {
                        throw Util.unexpectedNull("needSolution", "needSolution", reader)
                    }
                }
                3 -> {
                    roomId = intAdapter.fromJson(reader)
                    if (roomId == null) {
                        throw Util.unexpectedNull("roomId", "roomId", reader)
                    }
                }
                4 -> {
                    state = nullableStateEnumAdapter.fromJson(reader)
                    // Clears bit 4 even when the value read is null, so an explicit "state": null
                    // counts as given and is passed through as null.
                    mask = mask and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        // Worked case: -1 and 0xFFFFFFEF is 0xFFFFFFEF, so a payload containing state matches and
        // uses the plain constructor. Without state, the mask stays -1 and the else branch runs.
        return if (mask == 0xFFFFFFEF.toInt()) {
            PostStateUpdateRequest(
                author = author ?: throw Util.missingProperty("author", "author", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                needSolution = needSolution ?: throw Util.missingProperty("needSolution", "needSolution", reader),
                roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                state = state
            )
        } else {
            // Constructor shape: the five properties, then the int mask and a marker argument. The
            // still-set bit 4 in mask tells it to choose state's value itself.
            val localConstructor: Constructor<PostStateUpdateRequest> = this.constructorRef ?:
            PostStateUpdateRequest::class.java.getDeclaredConstructor(
                UserReference::class.java,
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, PostStateUpdateRequest.StateEnum::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            // Required properties are still checked here, so a missing author, id, needSolution or
            // roomId fails the same way on both paths.
            localConstructor.newInstance(
                author ?: throw Util.missingProperty("author", "author", reader), id
                    ?: throw Util.missingProperty("id", "id", reader),
                needSolution ?: throw Util.missingProperty("needSolution", "needSolution", reader),
                roomId ?: throw Util.missingProperty("roomId", "roomId", reader), state, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, postStateUpdateRequest: PostStateUpdateRequest?) {
        if (postStateUpdateRequest == null) {
            // A null request is refused; callers wanting null output must wrap this adapter with
            // nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        // Every key is written, including state when it is null; that null is handed to
        // nullableStateEnumAdapter.
        userReferenceAdapter.toJson(writer, postStateUpdateRequest.author)
        writer.name("id")
        intAdapter.toJson(writer, postStateUpdateRequest.id)
        writer.name("needSolution")
        booleanAdapter.toJson(writer, postStateUpdateRequest.needSolution)
        writer.name("roomId")
        intAdapter.toJson(writer, postStateUpdateRequest.roomId)
        writer.name("state")
        nullableStateEnumAdapter.toJson(writer, postStateUpdateRequest.state)
        writer.endObject()
    }

    override fun toString(): String  {
        // Capacity 44 equals the length of the finished string: 21 + 22 + 1 characters.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("PostStateUpdateRequest").append(')')
        } }
}
