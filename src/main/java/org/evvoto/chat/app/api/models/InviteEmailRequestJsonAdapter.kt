/*
 * Reads and writes InviteEmailRequest as JSON through Moshi, delegating the email list and the
 * optional company id to per-type adapters. fromJson notes whether companyId appeared. It then
 * builds the object either directly or through a reflective constructor that lets Kotlin fill the
 * default, and it caches that constructor for later calls. toJson emits both properties in order.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName", "UNCHECKED_CAST", "DEPRECATION")
public class InviteEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<InviteEmailRequest>() {
    /**
     * Index 0 is selectedEmails and index 1 is companyId, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selectedEmails", "companyId")


    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "selectedEmails")


    /**
     * Boxed Int adapter, so a JSON null for companyId is accepted and stored as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "companyId")

    @Volatile
    private var constructorRef: Constructor<InviteEmailRequest>? = null

    override fun fromJson(reader: JsonReader): InviteEmailRequest {
        var selectedEmails: List<String>? = null
        var companyId: Int? = null
        // -3 means companyId was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // selectedEmails has no default: a JSON null fails immediately with
                // unexpectedNull, and absence fails later with missingProperty.
                0 -> selectedEmails = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selectedEmails", "selectedEmails", reader)
                1 -> {
                    companyId = nullableIntAdapter.fromJson(reader)
                    // companyId is the only defaulted parameter, so the mask is set outright: -1
                    // with bit 1 cleared gives -3.
                    mask0 = -3
                }
            }
        }
        reader.endObject()
        // When companyId was absent, mask0 stays -1 and the default-aware constructor is used, so
        // the declared default applies instead of a value chosen here.
        if (mask0 == -3) {
            return InviteEmailRequest(selectedEmails ?: throw Util.missingProperty("selectedEmails",
                    "selectedEmails", reader), companyId)
        } else {
            // Looked up once and cached in constructorRef; the parameter list is the two
            // properties, the int mask and the marker type.
            val localConstructor = this.constructorRef ?:
                    InviteEmailRequest::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // mask0 is -1 on this path, which asks the constructor to default companyId; the final
            // null fills the marker slot.
            return localConstructor.newInstance(selectedEmails ?: throw
                    Util.missingProperty("selectedEmails", "selectedEmails", reader), companyId, mask0,
                    null)
        }
    }

    /**
     * Both names are always written; a null companyId appears in the output only if the writer
     * serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: InviteEmailRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selectedEmails")
        listOfStringAdapter.toJson(writer, value_.selectedEmails)
        writer.name("companyId")
        nullableIntAdapter.toJson(writer, value_.companyId)
        writer.endObject()
    }

    override fun toString(): String = CommonHelpers.newStringWithCapacity(40,
            "GeneratedJsonAdapter(" + "InviteEmailRequest" + ")", "toString(...)")
}
