/*
 * Writes BigDecimal as a JSON number and reads it back from the token's string form, using the
 * shared null-aware string base.
 */
package org.evvoto.chat.app.api.tools

import com.squareup.moshi.JsonWriter
import java.math.BigDecimal

class BigDecimalJsonAdapter : XNullableJsonAdapter<BigDecimal>() {

    override fun toJson(writer: JsonWriter, value: BigDecimal?) {
        // A null value emits no token here.
        value?.let { writer.value(it) }
    }

    override fun fromString(string: String): BigDecimal? {
        return string.let { BigDecimal(it) }
    }
}
