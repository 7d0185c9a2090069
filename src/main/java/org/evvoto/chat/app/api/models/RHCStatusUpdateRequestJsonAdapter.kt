/*
 * Converts RHCStatusUpdateRequest to and from JSON with Moshi, handing each enum field to its own
 * enum adapter and caseId to a nullable string adapter. fromJson scans the object once. It rejects
 * an explicit null for an enum field at once, and after the object closes it rejects any enum
 * field that never appeared. Only caseId is tracked in the bit mask, since it alone has a default.
 * toJson writes all four names in declaration order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RHCStatusUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RHCStatusUpdateRequest>() {
    /**
     * The position in this list is the index that selectName returns, so the order must match the
     * when branches, from 0 for abgangsArt to 3 for caseId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("abgangsArt", "mitgliedsStatus",
	    "newStatus", "caseId")
    private val abgangsArtEnumAdapter: JsonAdapter<RHCStatusUpdateRequest.AbgangsArtEnum> =
	    moshi.adapter(RHCStatusUpdateRequest.AbgangsArtEnum::class.java, emptySet(), "abgangsArt")
    private val mitgliedsStatusEnumAdapter:
	    JsonAdapter<RHCStatusUpdateRequest.MitgliedsStatusEnum> =
	    moshi.adapter(RHCStatusUpdateRequest.MitgliedsStatusEnum::class.java, emptySet(),
	    "mitgliedsStatus")
    private val newStatusEnumAdapter: JsonAdapter<RHCStatusUpdateRequest.NewStatusEnum> =
	    moshi.adapter(RHCStatusUpdateRequest.NewStatusEnum::class.java, emptySet(), "newStatus")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
	    emptySet(), "caseId")

    @Volatile
    private var constructorRef: Constructor<RHCStatusUpdateRequest>? = null

    override fun fromJson(reader: JsonReader): RHCStatusUpdateRequest {
        var abgangsArt: RHCStatusUpdateRequest.AbgangsArtEnum? = null
        var mitgliedsStatus: RHCStatusUpdateRequest.MitgliedsStatusEnum? = null
        var newStatus: RHCStatusUpdateRequest.NewStatusEnum? = null
        var caseId: String? = null
		// Each cleared bit marks an optional property read from the JSON
		var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    abgangsArt = abgangsArtEnumAdapter.fromJson(reader)
					// A JSON null for a required enum fails here with the property name, before
					// any later field is read.
					if(abgangsArt == null) {
						throw Util.unexpectedNull("abgangsArt", "abgangsArt",
						reader)
					}
                }
                1 -> {
                    mitgliedsStatus = mitgliedsStatusEnumAdapter.fromJson(reader)
					if(mitgliedsStatus == null) {
						throw Util.unexpectedNull("mitgliedsStatus", "mitgliedsStatus",
						reader)
					}
                }
                2 -> {
                    newStatus = newStatusEnumAdapter.fromJson(reader)
					if(newStatus == null) {
						throw Util.unexpectedNull("newStatus", "newStatus",	reader)
					}
                }
                // caseId is the fourth constructor parameter and owns bit 3: -1 AND 0xfffffff7
                // clears the value 8, which leaves 0xfffffff7.
                3 -> {
					caseId = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffff7.toInt()
                }

            }
        }
        reader.endObject()
        // These checks run only after endObject, so a missing field is reported once the whole
        // object has been consumed; for example, {"newStatus":"RH_OFFEN"} fails on abgangsArt
        // first.
        if(abgangsArt == null) {
			throw Util.missingProperty("abgangsArt", "abgangsArt", reader)
		}

        if(mitgliedsStatus == null) {
			throw Util.missingProperty("mitgliedsStatus", "mitgliedsStatus", reader)
		}

        if(newStatus == null) {
			throw Util.missingProperty("newStatus", "newStatus", reader)
		}

        // Reaching this point with 0xfffffff7 means caseId was present, so every argument is known
        // and no reflection is needed.
        if (mask0 == 0xfffffff7.toInt()) {
			return RHCStatusUpdateRequest(
				abgangsArt = abgangsArt,
				mitgliedsStatus = mitgliedsStatus,
				newStatus = newStatus,
				caseId = caseId
			)
		}
		// Missing properties take their defaults through the synthetic constructor
		val localConstructor: Constructor<RHCStatusUpdateRequest> = this.constructorRef
			?: RHCStatusUpdateRequest::class.java.getDeclaredConstructor(
				RHCStatusUpdateRequest.AbgangsArtEnum::class.java,
				RHCStatusUpdateRequest.MitgliedsStatusEnum::class.java,
				RHCStatusUpdateRequest.NewStatusEnum::class.java, String::class.java,
				Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
		// If caseId was absent, mask0 stays -1. Bit 3 tells the synthetic constructor to use
		// caseId's null default, and the enum parameters have no defaults, so their bits have no
		// effect.
		return localConstructor.newInstance(abgangsArt, mitgliedsStatus, newStatus, caseId, mask0, null)
    }

    /**
     * A null caseId goes to the string adapter like any other value, so whether its name stays in
     * the output depends on the writer's null settings.
     */
    override fun toJson(writer: JsonWriter, value: RHCStatusUpdateRequest?) {
		if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("abgangsArt")
        abgangsArtEnumAdapter.toJson(writer, value.abgangsArt)
		writer.name("mitgliedsStatus")
        mitgliedsStatusEnumAdapter.toJson(writer, value.mitgliedsStatus)
		writer.name("newStatus")
        newStatusEnumAdapter.toJson(writer, value.newStatus)
		writer.name("caseId")
        nullableStringAdapter.toJson(writer, value.caseId)
		writer.endObject()
    }

	override fun toString(): String = buildString(44) {			append("GeneratedJsonAdapter(").append("RHCStatusUpdateRequest").append(')') }
}
