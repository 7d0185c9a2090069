/*
 * Turns Retrofit string parameters marked CSV, SSV, TSV or PIPES into one delimited string.
 * Retrofit asks stringConverter for each parameter. Only String or List types are considered. The
 * factory returns a converter holding the delimiter of the matching marker, or null so other
 * factories can handle the parameter. The converter passes strings through unchanged and joins
 * list elements.
 */
package org.evvoto.chat.app.api.tools

import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class CollectionFormatConverterFactory : Converter.Factory() {

    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? {
        val rawType = Converter.Factory.getRawType(type)
        if (rawType == String::class.java || rawType == List::class.java) {
            // The first of the four markers in annotation order wins, and unrelated annotations
            // are skipped.
            annotations.forEach { annotation ->
                if (annotation is CSV) {
                    return CollectionFormatConverter(",")
                } else if (annotation is SSV) {
                    return CollectionFormatConverter(" ")
                } else if (annotation is TSV) {
                    return CollectionFormatConverter("\t")
                } else if (annotation is PIPES) {
                    return CollectionFormatConverter("|")
                }
            }
        }
        return null
    }

    private class CollectionFormatConverter(private val delimiter: String) : Converter<Any, String> {

        override fun convert(value: Any): String {
            if (value is String) {
                return value
            } else if (value is List<*>) {
                // Elements use their toString, so a list of 1 and 2 under PIPES becomes "1|2", and
                // an empty list gives an empty string.
                return value.joinToString(separator = delimiter)
            }
            throw RuntimeException("Unsupported type")
        }
    }
}
