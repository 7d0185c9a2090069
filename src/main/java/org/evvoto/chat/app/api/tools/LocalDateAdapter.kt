/*
 * Reads and writes LocalDate as an ISO year-month-day string. Any other form makes LocalDate.parse
 * throw a DateTimeParseException.
 */
package org.evvoto.chat.app.api.tools

import com.squareup.moshi.JsonWriter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateAdapter : XNullableJsonAdapter<LocalDate>() {

    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE

    override fun toJson(writer: JsonWriter, value: LocalDate?) {
        // A null value emits no token here.
        value?.let { writer.value(it.format(formatter)) }
    }

    override fun fromString(string: String): LocalDate? {
        return string.let { LocalDate.parse(it, formatter) }
    }
}
