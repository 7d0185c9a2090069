/*
 * Converts ChatEditRequest to and from JSON, accepting keys in any order and skipping unknown
 * ones. A JSON null for one of the four required fields throws unexpectedNull while reading, and
 * an absent required key throws missingProperty when the object is built. Only avatarId has a
 * default. A bit mask records whether it was seen and chooses between the plain constructor and a
 * cached reflective default-argument constructor. Writing emits all five keys in declaration
 * order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter implementation for ChatEditRequest.
 */
class ChatEditRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChatEditRequest>() {

    companion object {
        /**
         * selectName returns the position of a name in this list, and the when branches in
         * fromJson match on those numbers.
         */
        private val OPTIONS = JsonReader.Options.of(
            "description",
            "id",
            "name",
            "recipientList",
            "avatarId"
        )
    }

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Requested as the primitive long type to match the id property; a null result is still
     * reported through unexpectedNull below.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "recipientList")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatarId")

    @Volatile
    private var constructorRef: Constructor<ChatEditRequest>? = null

    override fun fromJson(reader: JsonReader): ChatEditRequest {
        var description: String? = null
        var id: Long? = null
        var name: String? = null
        var recipientList: List<Int>? = null
        var avatarId: String? = null

        reader.beginObject()
        // Bit i set means constructor parameter i takes its default; only bit 4 (avatarId, value
        // 16) is ever cleared.
        var mask = -1
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
                1 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                3 -> recipientList = listOfIntAdapter.fromJson(reader) ?: throw unexpectedNull("recipientList", "recipientList", reader)
                4 -> {
                    avatarId = nullableStringAdapter.fromJson(reader)
                    // -1 and -17 equals -17, which is the exact value the check after the loop
                    // compares against.
                    mask = mask and -17 // Clear bit 4: avatarId was present
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"description":"d","id":1,"name":"n","recipientList":[2]} leaves mask at -1, so
        // the else branch runs and avatarId gets its default null. Adding "avatarId":null gives
        // -17 and takes the direct call.
        val result = if (mask == -17) {
            // All params present: call the constructor directly, else reflectively so defaults apply
            ChatEditRequest(
                description = description ?: throw missingProperty("description", "description", reader),
                id = id ?: throw missingProperty("id", "id", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                recipientList = recipientList ?: throw missingProperty("recipientList", "recipientList", reader),
                avatarId = avatarId
            )
        } else {
            // These parameter types must exactly match the synthetic constructor Kotlin generates
            // for defaults: the five properties, an int mask, then the marker type. Otherwise
            // getDeclaredConstructor throws NoSuchMethodException.
            val constructor = constructorRef ?: ChatEditRequest::class.java.getDeclaredConstructor(
                String::class.java, // description
                Long::class.javaPrimitiveType, // id
                String::class.java, // name
                List::class.java, // recipientList
                String::class.java, // avatarId
                Integer.TYPE, // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER // Default marker
            ).also { constructorRef = it }

            // Arguments are evaluated left to right, so when several required keys are absent, the
            // error names the first one in the order description, id, name, recipientList.
            constructor.newInstance(
                description ?: throw missingProperty("description", "description", reader),
                id ?: throw missingProperty("id", "id", reader),
                name ?: throw missingProperty("name", "name", reader),
                recipientList ?: throw missingProperty("recipientList", "recipientList", reader),
                avatarId, mask, null
            )
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: ChatEditRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("recipientList")
        listOfIntAdapter.toJson(writer, value.recipientList)
        // The avatarId key is always written, and its value goes through the nullable adapter, so
        // a null value needs no special case here.
        writer.name("avatarId")
        nullableStringAdapter.toJson(writer, value.avatarId)
        writer.endObject()
    }

    /**
     * 37 is only an initial capacity for the builder.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ChatEditRequest").append(')')
    }
}
