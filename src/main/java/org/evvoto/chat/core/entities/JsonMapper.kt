/*
 * Declares conversion of any value to a JSON string and back into a given class, failing with
 * Jackson's processing exception.
 */
package org.evvoto.chat.core.entities

import com.fasterxml.jackson.core.JsonProcessingException

interface JsonMapper {
    @Throws(JsonProcessingException::class)
    fun <Value> serialize(value: Value): String

    @Throws(JsonProcessingException::class)
    fun <Value> deserialize(type: Class<Value>, json: String): Value
}
