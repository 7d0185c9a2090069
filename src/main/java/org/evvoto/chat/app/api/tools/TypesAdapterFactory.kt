/*
 * Supplies Moshi with fixed adapters for LocalDate, ZonedDateTime and BigDecimal, held in a map
 * built once per factory instance. The create method compares the requested type against each key
 * with Types.equals and returns that key's shared adapter instance.
 */
package org.evvoto.chat.app.api.tools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZonedDateTime

class TypesAdapterFactory : JsonAdapter.Factory {

    private val adaptersByType = mapOf<Type, JsonAdapter<*>>(
            LocalDate::class.java to LocalDateAdapter(),
            ZonedDateTime::class.java to ZonedDateTimeAdapter(),
            BigDecimal::class.java to BigDecimalJsonAdapter()
    )

    /**
     * Searches registered adapters for a type
     */
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Any qualifier, such as XNullable, makes this factory decline. Qualified lookups reach it
        // only after the qualifier is stripped and nextAdapter is called.
        if (!annotations.isEmpty())
            return null
        for (adapterType in adaptersByType.keys) {
            if (Types.equals(type, adapterType))
                return adaptersByType[adapterType]
        }
        return null
    }
}
