/*
 * Implements JsonMapper with one Jackson ObjectMapper, created lazily on first use and set to
 * ignore JSON properties the target class does not declare.
 */
package org.evvoto.chat.core.entities

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

internal class JsonMapperImpl : JsonMapper {

    private val mapper by lazy {
        ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    }

    @Throws(JsonProcessingException::class)
    override fun <Value> serialize(value: Value): String {
        val json = mapper.writeValueAsString(value)
        return json
    }

    @Throws(JsonProcessingException::class)
    override fun <Value> deserialize(type: Class<Value>, json: String): Value {
        // Malformed JSON or values that cannot bind to type raise a JsonProcessingException
        // subclass.
        return mapper.readValue(json, type)
    }
}
