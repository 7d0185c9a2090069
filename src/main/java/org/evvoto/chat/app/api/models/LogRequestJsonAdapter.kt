/*
 * Reads and writes LogRequest JSON objects through Moshi's streaming API, using three delegate
 * adapters fetched once when this adapter is built. fromJson collects the five known keys into
 * locals and skips any others. After the object closes, it requires level and messages and leaves
 * env, url and userId optional. toJson emits all five names in a fixed order and refuses a null
 * LogRequest.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LogRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LogRequest>() {
    /**
     * The when in fromJson maps each index to a name by position here, so "userId" is 4 and
     * "messages" is 1. Any new key must be appended together with a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level", "messages", "env", "url", "userId")

    /**
     * This adapter serves level, env and url alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "level")

    /**
     * The parameterized List<String> type keeps the element type, which a plain List class would
     * lose at runtime, so Moshi looks up an adapter for a list of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "messages")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "userId")

    override fun toString(): String = "GeneratedJsonAdapter(LogRequest)"

    override fun fromJson(reader: JsonReader): LogRequest {
        var level: String? = null
        var messages: List<String>? = null
        var env: String? = null
        var url: String? = null
        var userId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> level = nullableStringAdapter.fromJson(reader)
                1 -> messages = nullableListOfStringAdapter.fromJson(reader)
                2 -> env = nullableStringAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                4 -> userId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key and an explicit JSON null both leave level or messages null here, and
        // either case throws through Util.missingProperty. level is checked first, so {"env":"x"}
        // reports level, while {"level":"INFO"} reports messages.
        return LogRequest(
            level = level ?: throw Util.missingProperty("level", "level", reader),
            messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
            env = env,
            url = url,
            userId = userId
        )
    }

    override fun toJson(writer: JsonWriter, value_: LogRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level")
        nullableStringAdapter.toJson(writer, value_.level)
        writer.name("messages")
        nullableListOfStringAdapter.toJson(writer, value_.messages)
        writer.name("env")
        nullableStringAdapter.toJson(writer, value_.env)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("userId")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
