/*
 * Converts UserCompanyResponse to and from JSON. The nested company object goes to the
 * CompanyResponse adapter from the same Moshi instance, and both numbers go through one nullable
 * Long adapter. fromJson matches keys by their index in options and skips the rest; toJson writes
 * company, lastUsedAt and totalUnreadCount in that order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserCompanyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserCompanyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("company", "lastUsedAt", "totalUnreadCount")

    private val nullableCompanyResponseAdapter: JsonAdapter<CompanyResponse?> =
        moshi.adapter(CompanyResponse::class.java, emptySet(), "company")

    /**
     * Serves both lastUsedAt and totalUnreadCount; Long holds values beyond the Int range.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "lastUsedAt")

    override fun toString(): String = "GeneratedJsonAdapter(UserCompanyResponse)"

    override fun fromJson(reader: JsonReader): UserCompanyResponse {
        var company: CompanyResponse? = null
        var lastUsedAt: Long? = null
        var totalUnreadCount: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The company value is a whole nested object, read entirely by its adapter before
                // the loop reads the next key.
                0 -> company = nullableCompanyResponseAdapter.fromJson(reader)
                1 -> lastUsedAt = nullableLongAdapter.fromJson(reader)
                2 -> totalUnreadCount = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields whose keys never appeared stay null in the result.
        return UserCompanyResponse(
            company = company,
            lastUsedAt = lastUsedAt,
            totalUnreadCount = totalUnreadCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserCompanyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("company")
        nullableCompanyResponseAdapter.toJson(writer, value_.company)
        writer.name("lastUsedAt")
        nullableLongAdapter.toJson(writer, value_.lastUsedAt)
        writer.name("totalUnreadCount")
        nullableLongAdapter.toJson(writer, value_.totalUnreadCount)
        writer.endObject()
    }
}
