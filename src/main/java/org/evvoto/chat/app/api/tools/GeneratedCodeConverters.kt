/*
 * Holds one Moshi instance with the qualifier and date/decimal adapters, and builds a Retrofit
 * converter chain that tries collection formats, then enums, then Moshi.
 */
package org.evvoto.chat.app.api.tools

import com.squareup.moshi.Moshi
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

object GeneratedCodeConverters {

    /**
     * XNullableAdapterFactory is added first because TypesAdapterFactory declines annotated
     * requests.
     */
    val moshi: Moshi = Moshi.Builder()
            .add(XNullableAdapterFactory())
            .add(TypesAdapterFactory())
            .build()

    /**
     * encodeNulls makes Moshi write null properties instead of omitting them.
     */
    fun createConverterFactory(encodeNulls: Boolean): WrapperConverterFactory {
        return WrapperConverterFactory(
                CollectionFormatConverterFactory(),
                EnumToValueConverterFactory(),
                if (encodeNulls)
                    MoshiConverterFactory.create(moshi).withNullSerialization()
                else
                    MoshiConverterFactory.create(moshi))
    }

}
