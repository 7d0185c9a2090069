/*
 * Combines several Retrofit converter factories into one. For request bodies, response bodies and
 * string parameters it tries them in constructor order. The first non-null converter wins. If
 * every factory returns null, Retrofit moves on to its next registered factory.
 */
package org.evvoto.chat.app.api.tools

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class WrapperConverterFactory(vararg val factories: Converter.Factory): Converter.Factory() {
    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        // Order matters: a factory that accepts every body type, like Moshi's, hides any factory
        // placed after it.
        for (f in factories) {
            val converter = f.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
            if (converter != null) return converter
        }
        return null
    }

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        for (f in factories) {
            val converter = f.responseBodyConverter(type, annotations, retrofit)
            if (converter != null) return converter
        }
        return null
    }

    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? {
        for (f in factories) {
            val converter = f.stringConverter(type, annotations, retrofit)
            if (converter != null) return converter
        }
        return null
    }
}
