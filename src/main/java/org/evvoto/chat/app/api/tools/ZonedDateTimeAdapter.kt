/*
 * Writes ZonedDateTime as an ISO date-time string and parses one back. It accepts strings with or
 * without an offset.
 */
package org.evvoto.chat.app.api.tools

import com.squareup.moshi.JsonWriter
import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class ZonedDateTimeAdapter : XNullableJsonAdapter<ZonedDateTime>() {
    private val formatter = DateTimeFormatter.ISO_DATE_TIME

    override fun toJson(writer: JsonWriter, value: ZonedDateTime?) {
        value?.let { writer.value(it.format(formatter)) }
    }

    override fun fromString(string: String): ZonedDateTime? {
        return try {
            string.let { ZonedDateTime.parse(it, formatter) }
        } catch (e: DateTimeException) {
            // A string with no offset or zone fails the first parse with a DateTimeParseException.
            // It is then read as local time and placed in UTC. If this parse also fails, its
            // exception propagates.
            string.let { LocalDateTime.parse(it, formatter).atZone(ZoneId.of("Z")) }
        }
    }
}
