/*
 * Converts InviteApplicationRequest to and from JSON with Moshi. The constructor resolves one
 * delegate adapter per property. fromJson streams the object's names through a fixed option table,
 * hands each value to its delegate, and records which defaulted properties appeared. After the
 * object closes, a bitmask chooses between the plain constructor and a reflective one that applies
 * defaults. toJson writes the three properties in a fixed order.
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
public class InviteApplicationRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<InviteApplicationRequest>() {
    /**
     * Name order here fixes the indexes selectName returns: 0 companyId, 1 inviteAccountWrappers,
     * 2 roomIds.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyId",
            "inviteAccountWrappers", "roomIds")


    /**
     * companyId has no default, so it is read with this non-nullable adapter and a null result
     * raises unexpectedNull in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "companyId")


    private val nullableListOfInviteAccountWrapperAdapter:
            JsonAdapter<List<InviteAccountWrapper>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, InviteAccountWrapper::class.java),
            emptySet(), "inviteAccountWrappers")


    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "roomIds")

    @Volatile
    private var constructorRef: Constructor<InviteApplicationRequest>? = null

    override fun fromJson(reader: JsonReader): InviteApplicationRequest {
        var companyId: Int? = null
        var inviteAccountWrappers: List<InviteAccountWrapper>? = null
        var roomIds: List<Int>? = null
        // Each cleared bit marks a parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and their values are skipped, so extra fields in the payload
            // are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // companyId is not tracked in the mask because it has no default; it must be
                    // present and non-null.
                    companyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "companyId", "companyId", reader)
                }
                1 -> {
                    inviteAccountWrappers =
                            nullableListOfInviteAccountWrapperAdapter.fromJson(reader)
                    // Clearing bit 1 (value 2) marks the second constructor parameter as supplied;
                    // an explicit JSON null still counts as supplied.
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    roomIds = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional fields appeared, so
        // the ordinary constructor suffices. Example: a payload with only companyId and roomIds
        // leaves mask0 at -5 (0xfffffffb) and takes the else branch.
        if (mask0 == 0xfffffff9.toInt()) {
            return InviteApplicationRequest(companyId ?: throw Util.missingProperty("companyId",
                    "companyId", reader), inviteAccountWrappers, roomIds)
        } else {
            // This constructor takes the three properties, the int mask and a marker; set bits in
            // the mask tell it which parameters get their Kotlin defaults.
            val localConstructor = this.constructorRef ?:
                    InviteApplicationRequest::class.java.getDeclaredConstructor(Int::class.java,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which only keeps this constructor's
            // signature distinct from the primary one.
            return localConstructor.newInstance(companyId ?: throw Util.missingProperty("companyId",
                    "companyId", reader), inviteAccountWrappers, roomIds, mask0, null)
        }
    }

    /**
     * Every property name is written, including null lists; whether a null value actually appears
     * in the output is left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: InviteApplicationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companyId")
        intAdapter.toJson(writer, value_.companyId)
        writer.name("inviteAccountWrappers")
        nullableListOfInviteAccountWrapperAdapter.toJson(writer, value_.inviteAccountWrappers)
        writer.name("roomIds")
        nullableListOfIntAdapter.toJson(writer, value_.roomIds)
        writer.endObject()
    }

    override fun toString(): String = CommonHelpers.newStringWithCapacity(46,
            "GeneratedJsonAdapter(" + "InviteApplicationRequest" + ")", "toString(...)")
}
