/*
 * Lets Retrofit send enum values as request strings under their Moshi Json name instead of the
 * constant name. One shared stateless converter serves every enum class, and any other type gets
 * null.
 */
package org.evvoto.chat.app.api.tools

import com.squareup.moshi.Json
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class EnumToValueConverterFactory : Converter.Factory() {

    private val enumConverter: EnumToValueConverter = EnumToValueConverter()

    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? {
        return if (type is Class<*> && type.isEnum) enumConverter else null
    }

    private class EnumToValueConverter : Converter<Any, String> {

        override fun convert(value: Any): String? =
                value.let {
                    val enum = it as Enum<*>
                    // getField finds the constant's public static field. Without a Json annotation
                    // the result falls back to toString, which is the name unless overridden.
                    val field = value.javaClass.getField(enum.name)
                    field.getAnnotation(Json::class.java)?.name ?: value.toString()
                }
    }
}
