/*
 * Converts EditCommentRequest to and from JSON with Moshi, treating both keys as required. Reading
 * keeps each value in a nullable local while scanning the object, then fails if either is still
 * null. A result is therefore built only when both keys appear with non-null values. Writing
 * always emits both keys.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EditCommentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EditCommentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comment", "commentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "comment")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "commentId")

    override fun fromJson(reader: JsonReader): EditCommentRequest {
        var comment: String? = null
        var commentId: Int? = null
        reader.beginObject()
        // Unknown keys are skipped; a repeated key is read again and its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    comment = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here with a JsonDataException naming the
                    // property, before the object ends.
                    if (comment == null) {
                        throw Util.unexpectedNull("comment", "comment", reader)
                    }
                }
                1 -> {
                    commentId = this.intAdapter.fromJson(reader)
                    if (commentId == null) {
                        throw Util.unexpectedNull("commentId", "commentId", reader)
                    }
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, hence skipName before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here instead, after the whole object is consumed.
        if (comment == null) {
            throw Util.missingProperty("comment", "comment", reader)
        }
        if (commentId == null) {
            throw Util.missingProperty("commentId", "commentId", reader)
        }
        return EditCommentRequest(comment, commentId)
    }

    override fun toJson(writer: JsonWriter, value_: EditCommentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        this.stringAdapter.toJson(writer, value_.comment)
        writer.name("commentId")
        this.intAdapter.toJson(writer, value_.commentId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EditCommentRequest)"
    }
}
