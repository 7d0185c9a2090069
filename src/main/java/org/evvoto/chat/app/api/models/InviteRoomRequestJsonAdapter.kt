/*
 * Maps InviteRoomRequest to and from JSON using Moshi delegate adapters for the email list, the
 * optional company id and the optional room id list. fromJson matches names against a fixed option
 * table, rejects a null or missing email list, and clears one mask bit for each optional property
 * it sees. A fully populated payload uses the normal constructor; otherwise a cached reflective
 * constructor receives the mask so Kotlin applies the defaults. toJson writes all three names in
 * declaration order.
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
public class InviteRoomRequestJsonAdapter(moshi: Moshi) : JsonAdapter<InviteRoomRequest>() {
    /**
     * Positions give selectName's results: 0 selectedEmails, 1 companyId, 2 selectedRoomIds;
     * unknown names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selectedEmails", "companyId",
            "selectedRoomIds")


    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "selectedEmails")


    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "companyId")


    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "selectedRoomIds")

    @Volatile
    private var constructorRef: Constructor<InviteRoomRequest>? = null

    override fun fromJson(reader: JsonReader): InviteRoomRequest {
        var selectedEmails: List<String>? = null
        var companyId: Int? = null
        var selectedRoomIds: List<Int>? = null
        // Each cleared bit marks a parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null selectedEmails is rejected at once, since the property is
                // non-null and has no default.
                0 -> selectedEmails = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selectedEmails", "selectedEmails", reader)
                1 -> {
                    companyId = nullableIntAdapter.fromJson(reader)
                    // Bit 1 corresponds to companyId, the second constructor parameter.
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    selectedRoomIds = nullableListOfIntAdapter.fromJson(reader)
                    // Bit 2 corresponds to selectedRoomIds; once both optional fields are seen,
                    // mask0 is -1 & ~2 & ~4 = -7.
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // -7 equals 0xfffffff9, so both optional fields were seen. Example: a payload with only
        // selectedEmails and companyId gives -5, so the else branch runs and selectedRoomIds gets
        // its default.
        if (mask0 == 0xfffffff9.toInt()) {
            return InviteRoomRequest(selectedEmails ?: throw Util.missingProperty("selectedEmails",
                    "selectedEmails", reader), companyId, selectedRoomIds)
        } else {
            // Parameter types mirror the primary constructor, followed by the int mask and the
            // marker class.
            val localConstructor = this.constructorRef ?:
                    InviteRoomRequest::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // selectedEmails is checked for absence here, after the loop, so its error reports a
            // missing property rather than a null.
            return localConstructor.newInstance(selectedEmails ?: throw
                    Util.missingProperty("selectedEmails", "selectedEmails", reader), companyId,
                    selectedRoomIds, mask0, null)
        }
    }

    /**
     * Nothing is omitted by this method; null optional values are passed to their adapters, and
     * the writer decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value_: InviteRoomRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selectedEmails")
        listOfStringAdapter.toJson(writer, value_.selectedEmails)
        writer.name("companyId")
        nullableIntAdapter.toJson(writer, value_.companyId)
        writer.name("selectedRoomIds")
        nullableListOfIntAdapter.toJson(writer, value_.selectedRoomIds)
        writer.endObject()
    }

    override fun toString(): String = CommonHelpers.newStringWithCapacity(39,
            "GeneratedJsonAdapter(" + "InviteRoomRequest" + ")", "toString(...)")
}
