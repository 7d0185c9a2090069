/*
 * Converts between JSON objects and PostCommentEditRequest for Moshi. fromJson reads each known
 * name with a string or int adapter, skips unknown names, and builds the object through its
 * constructor once the object ends. No property has a default, so no mask or reflection is needed.
 * toJson writes comment, id and roomId in that order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PostCommentEditRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostCommentEditRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comment", "id", "roomId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(PostCommentEditRequest)"

    override fun fromJson(reader: JsonReader): PostCommentEditRequest? {
        reader.beginObject()
        var comment: String? = null
        var id: Int? = null
        var roomId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null value fails here with unexpectedNull; a later duplicate name simply
                    // overwrites the earlier value.
                    comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
                }

                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                2 -> {
                    roomId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId", reader)
                }
            }
        }
        reader.endObject()
        // A name absent from the JSON throws missingProperty. The checks run in argument order, so
        // a missing comment is reported before id or roomId.
        return PostCommentEditRequest(
                comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostCommentEditRequest?) {
        // Null values are rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("roomId")
        intAdapter.toJson(writer, value_.roomId)
        writer.endObject()
    }

}
