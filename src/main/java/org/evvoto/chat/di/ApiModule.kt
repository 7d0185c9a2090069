package org.evvoto.chat.di

import com.facebook.stetho.okhttp3.StethoInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.evvoto.chat.core.api.WampInterceptorImpl
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.entities.ErrorInterceptorImpl

/**
 * Every binding in this module is unscoped, so each injection of the builder gets a fresh
 * instance.
 */
@InstallIn(SingletonComponent::class)
@Module
internal class ApiModule {
    /**
     * Returns the builder rather than a built client, so each consumer can add its own settings
     * before build().
     */
    @Provides
    fun provideOkHttpBuilder(
        wampInterceptorImpl: WampInterceptorImpl,
        errorInterceptorImpl: ErrorInterceptorImpl,
        config: Config
    ): OkHttpClient.Builder {
        // Cleartext is always allowed and MODERN_TLS only when config.rest.https. Application
        // interceptors run in the order added, so errorInterceptorImpl is outermost.
        return OkHttpClient.Builder()
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .connectionSpecs(
                listOfNotNull(
                    ConnectionSpec.CLEARTEXT,
                    if (config.rest.https) ConnectionSpec.MODERN_TLS else null
                )
            )
            .addInterceptor(errorInterceptorImpl)
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
            .addInterceptor(wampInterceptorImpl)
            .addNetworkInterceptor(StethoInterceptor())
    }
}
