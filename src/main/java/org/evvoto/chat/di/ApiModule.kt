package org.evvoto.chat.di

import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.evvoto.chat.app.api.apis.AttachmentRestControllerApi
import org.evvoto.chat.app.api.apis.ChatAttachmentRestControllerApi
import org.evvoto.chat.app.api.apis.ImageRestControllerApi
import org.evvoto.chat.app.api.apis.PostAttachmentRestControllerApi
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.AutobahnWampImpl
import org.evvoto.chat.core.api.PersistentPrefsProvider
import org.evvoto.chat.core.api.PersistentPrefsProviderImpl
import org.evvoto.chat.core.api.RestApiImpl
import org.evvoto.chat.core.api.TokenProvider
import org.evvoto.chat.core.api.TokenProviderImpl
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.api.UserDataProviderImpl
import org.evvoto.chat.core.api.Wamp
import org.evvoto.chat.core.api.WampInterceptorImpl
import org.evvoto.chat.core.entities.Cleanable
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.entities.ErrorInterceptorImpl
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The HTTP client and the REST services. Every binding is unscoped unless marked, so each
 * injection of the builder gets a fresh instance.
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

    @Provides
    @Singleton
    fun provideOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, config: Config): Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(config.rest.baseUrl)
        .addConverterFactory(MoshiConverterFactory.create())
        .build()

    @Provides
    fun provideImageRestControllerApi(retrofit: Retrofit): ImageRestControllerApi =
        retrofit.create(ImageRestControllerApi::class.java)

    @Provides
    fun provideAttachmentRestControllerApi(retrofit: Retrofit): AttachmentRestControllerApi =
        retrofit.create(AttachmentRestControllerApi::class.java)

    @Provides
    fun provideChatAttachmentRestControllerApi(retrofit: Retrofit): ChatAttachmentRestControllerApi =
        retrofit.create(ChatAttachmentRestControllerApi::class.java)

    @Provides
    fun providePostAttachmentRestControllerApi(retrofit: Retrofit): PostAttachmentRestControllerApi =
        retrofit.create(PostAttachmentRestControllerApi::class.java)

    @Provides
    fun provideApi(restApiImpl: RestApiImpl): Api = restApiImpl

    @Provides
    fun providePersistentPrefsProvider(persistentPrefsProviderImpl: PersistentPrefsProviderImpl): PersistentPrefsProvider =
        persistentPrefsProviderImpl

    @Provides
    fun provideTokenProvider(tokenProviderImpl: TokenProviderImpl): TokenProvider =
        tokenProviderImpl

    @Provides
    fun provideUserDataProvider(userDataProviderImpl: UserDataProviderImpl): UserDataProvider =
        userDataProviderImpl

    @Provides
    fun provideWamp(autobahnWampImpl: AutobahnWampImpl): Wamp = autobahnWampImpl

    @Provides
    @IntoSet
    fun provideUserDataProviderCleanable(userDataProvider: UserDataProvider): Cleanable = userDataProvider
}
