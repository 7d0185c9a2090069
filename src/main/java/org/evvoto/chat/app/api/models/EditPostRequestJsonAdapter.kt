/*
 * Converts EditPostRequest to and from JSON. fromJson walks the object once and matches keys
 * through the options table. It keeps each value in a local and clears a bit in mask0 for each
 * optional key it sees. At the end the mask decides whether the plain constructor or the
 * defaults-aware constructor builds the object, and the three required keys raise an error when
 * they are null or absent. toJson writes all nine keys in a fixed order, and the only state kept
 * between calls is the cached constructor.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EditPostRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EditPostRequest>() {

    /**
     * The index order here is what selectName returns and what the when branches in fromJson
     * match. It also follows the constructor parameter order, so each optional key's index equals
     * its bit in mask0. Reordering or inserting a key means changing all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contentId",
        "message",
        "needSolutionOption",
        "anonymousOption",
        "attachments",
        "imageUUID",
        "interestingOption",
        "state",
        "worthKnowingOption"
    )

    /**
     * Each delegate adapter is looked up once per adapter instance, and the third argument names
     * the property for Moshi's error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "contentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "needSolutionOption")

    /**
     * Boolean::class.javaObjectType asks for the boxed type so that a JSON null can come back as
     * null, unlike the primitive Boolean::class.java used for the required flag.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "anonymousOption")

    private val nullableListOfAttachmentRequestAdapter: JsonAdapter<List<AttachmentRequest>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentRequest::class.java), emptySet(), "attachments")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUUID")

    private val nullableStateEnumAdapter: JsonAdapter<EditPostRequest.StateEnum?> = moshi.adapter(EditPostRequest.StateEnum::class.java, emptySet(), "state")

    /**
     * Holds the defaults-aware constructor after its first lookup in fromJson. Volatile makes a
     * stored value visible to other threads, and two first calls at once may both look it up and
     * store it.
     */
    @Volatile
    private var constructorRef: Constructor<EditPostRequest>? = null

    override fun fromJson(reader: JsonReader): EditPostRequest = reader.run {
        // Every property starts as null, so after the loop a null required property means its key
        // never appeared. A repeated key overwrites the earlier value.
        var contentId: Int? = null
        var message: String? = null
        var needSolutionOption: Boolean? = null
        var anonymousOption: Boolean? = null
        var attachments: List<AttachmentRequest>? = null
        var imageUUID: String? = null
        var interestingOption: Boolean? = null
        var state: EditPostRequest.StateEnum? = null
        var worthKnowingOption: Boolean? = null
        // mask0 starts with all bits set. Bit n stands for constructor parameter n, and a set bit
        // asks for that parameter's default. For example, reading key 3 (anonymousOption) clears
        // bit 3 with and -0x9, which equals and not 0x8.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (this.selectName(options)) {
                0 -> {
                    contentId = intAdapter.fromJson(this)
                    // A JSON null for a required key fails here at once, naming the property and
                    // the reader's path, rather than reaching the missing-key check.
                    if (contentId == null) {
                        throw Util.unexpectedNull("contentId", "contentId", this)
                    }
                }

                1 -> {
                    message = stringAdapter.fromJson(this)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", this)
                    }
                }

                2 -> {
                    needSolutionOption = booleanAdapter.fromJson(this)
                    if (needSolutionOption == null) {
                        throw Util.unexpectedNull("needSolutionOption", "needSolutionOption", this)
                    }
                }

                3 -> {
                    anonymousOption = nullableBooleanAdapter.fromJson(this)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // counts as present and skips the default.
                    mask0 = mask0 and -0x9
                }

                4 -> {
                    attachments = nullableListOfAttachmentRequestAdapter.fromJson(this)
                    mask0 = mask0 and -0x11
                }

                5 -> {
                    imageUUID = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and -0x21
                }

                6 -> {
                    interestingOption = nullableBooleanAdapter.fromJson(this)
                    mask0 = mask0 and -0x41
                }

                7 -> {
                    state = nullableStateEnumAdapter.fromJson(this)
                    mask0 = mask0 and -0x81
                }

                8 -> {
                    worthKnowingOption = nullableBooleanAdapter.fromJson(this)
                    mask0 = mask0 and -0x101
                }

                -1 -> {
                    // Unknown name, skip.
                    skipName()
                    // skipValue follows skipName so the reader moves past the whole value, nested
                    // objects and arrays included, and stays in step for the next name.
                    skipValue()
                }
            }
        }
        endObject()
        // -505 is ~0x1F8, the mask left when bits 3 to 8 are all cleared, meaning every optional
        // key appeared, so the plain constructor can take the values read. Missing required keys
        // still throw missingProperty here. Since every declared default is null, an absent key
        // and an explicit null give the same object.
        if (mask0 == -505) {
            EditPostRequest(
                contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                needSolutionOption = needSolutionOption ?: throw Util.missingProperty("needSolutionOption", "needSolutionOption", reader),
                anonymousOption = anonymousOption,
                attachments = attachments,
                imageUUID = imageUUID,
                interestingOption = interestingOption,
                state = state,
                worthKnowingOption = worthKnowingOption
            )
        } else {
            // Otherwise at least one optional key was absent, so the constructor taking the nine
            // values plus the Int mask and a DefaultConstructorMarker is used. Its parameter types
            // must match the class's declared parameters exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EditPostRequest> = this@EditPostRequestJsonAdapter.constructorRef ?: EditPostRequest::class.java.getDeclaredConstructor(
                Int::class.java,
                String::class.java,
                Boolean::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                EditPostRequest.StateEnum::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@EditPostRequestJsonAdapter.constructorRef = it }
            // For parameters whose mask bit is still set, this constructor uses the declared
            // default in place of the value passed. The required values are still checked before
            // the call.
            localConstructor.newInstance(
                contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                needSolutionOption ?: throw Util.missingProperty("needSolutionOption", "needSolutionOption", reader),
                anonymousOption,
                attachments,
                imageUUID,
                interestingOption,
                state,
                worthKnowingOption,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Refuses a null object outright rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: EditPostRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable properties go to their adapters as they are. With the writer's serializeNulls
        // off, which is the default, a null value's key is left out of the output.
        writer.beginObject()
        writer.name("contentId")
        intAdapter.toJson(writer, value_.contentId)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("needSolutionOption")
        booleanAdapter.toJson(writer, value_.needSolutionOption)
        writer.name("anonymousOption")
        nullableBooleanAdapter.toJson(writer, value_.anonymousOption)
        writer.name("attachments")
        nullableListOfAttachmentRequestAdapter.toJson(writer, value_.attachments)
        writer.name("imageUUID")
        nullableStringAdapter.toJson(writer, value_.imageUUID)
        writer.name("interestingOption")
        nullableBooleanAdapter.toJson(writer, value_.interestingOption)
        writer.name("state")
        nullableStateEnumAdapter.toJson(writer, value_.state)
        writer.name("worthKnowingOption")
        nullableBooleanAdapter.toJson(writer, value_.worthKnowingOption)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EditPostRequest)"
    }

}
