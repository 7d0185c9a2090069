/*
 * Gives properties qualified with XNullable an adapter that writes null as JSON null even when the
 * writer omits nulls, and reads JSON null as null. Non-null values go to the next adapter Moshi
 * finds for the same type with XNullable removed, so the regular adapter does the real work. A
 * date property, for example, still reaches TypesAdapterFactory.
 */
package org.evvoto.chat.app.api.tools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class XNullableAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returns on the first XNullable found. Without one, null lets other factories answer.
        annotations.forEach {
            if (it is XNullable) {
                return object : JsonAdapter<Any>() {
                    override fun fromJson(reader: JsonReader): Any? {
                        return if (reader.peek() != JsonReader.Token.NULL) {
                            // nextAdapter skips this factory. Removing XNullable matters because
                            // no later factory matches the qualified type.
                            moshi.nextAdapter<Any>(this@XNullableAdapterFactory, type, withoutXNullable(annotations)).fromJson(reader)
                        } else {
                            reader.nextNull<Any>()
                            null
                        }
                    }

                    override fun toJson(writer: JsonWriter, value: Any?) {
                        if (value == null) {
                            // Writes an explicit null even when the writer would skip nulls
                            val oldSerializeNulls = writer.serializeNulls
                            writer.serializeNulls = true
                            writer.nullValue()
                            // Restoring the flag keeps the writer's own null policy for properties
                            // written afterwards.
                            writer.serializeNulls = oldSerializeNulls
                        } else {
                            moshi.nextAdapter<Any>(this@XNullableAdapterFactory, type, withoutXNullable(annotations)).toJson(writer, value)
                        }
                    }
                }
            }

        }
        return null
    }

    private fun withoutXNullable(annotations: Set<Annotation>): Set<Annotation> {
        return annotations.filter { it !is XNullable }.toSet()
    }
}
