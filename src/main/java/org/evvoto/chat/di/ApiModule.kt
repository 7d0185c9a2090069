/*
 * Builds one shared OkHttpClient from a configured builder, then derives a singleton Retrofit
 * service for each REST controller API from it. Each service runs on a copy of that client with
 * the TokenInterceptor added. Control runs from provideOkHttpBuilder to provideOkHttpClient to
 * authService, and every service provider passes authService the same three graph objects. The
 * remaining methods bind core API interfaces to their implementation classes and add
 * UserDataProvider to the Cleanable set that LoginManagerImpl and ProfileInteractorImpl receive.
 */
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
import org.evvoto.chat.app.api.apis.AbusiveChatRestControllerApi
import org.evvoto.chat.app.api.apis.AbusivePostRestControllerApi
import org.evvoto.chat.app.api.apis.AttachmentRestControllerApi
import org.evvoto.chat.app.api.apis.ChatAttachmentRestControllerApi
import org.evvoto.chat.app.api.apis.ImageRestControllerApi
import org.evvoto.chat.app.api.apis.PostAttachmentRestControllerApi
import org.evvoto.chat.app.api.apis.UnreadCountRestControllerApi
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
import org.evvoto.chat.core.api.createService
import org.evvoto.chat.core.entities.Cleanable
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.core.entities.TokenInterceptor
import org.evvoto.chat.entities.ErrorInterceptorImpl
import retrofit2.Retrofit

/**
 * The HTTP client and the REST services. Every binding is unscoped unless marked, so each
 * injection of the builder gets a fresh instance.
 */
@InstallIn(SingletonComponent::class)
@Module
internal class ApiModule {
    /**
     * Application interceptors run in the order they are added. On each request
     * errorInterceptorImpl goes first, then logging, then WampInterceptorImpl. The response passes
     * back in reverse order, so errorInterceptorImpl sees it last. Read and write timeouts are
     * both 15 seconds.
     */
    @Provides
    fun provideOkHttpBuilder(
        wampInterceptorImpl: WampInterceptorImpl,
        errorInterceptorImpl: ErrorInterceptorImpl,
        config: Config
    ): OkHttpClient.Builder {
        // listOfNotNull drops the null entry. With config.rest.https false the list holds only
        // ConnectionSpec.CLEARTEXT; with it true it holds CLEARTEXT and MODERN_TLS.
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

    /**
     * A singleton, so every authService call copies this one client. OkHttpClient.newBuilder()
     * shares the connection pool and dispatcher with those copies.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

    /**
     * Each service is a singleton, so authService runs once per service type. authService appends
     * the token interceptor after the three base interceptors, so it is the last of them on the
     * way out.
     */
    @Provides
    @Singleton
    fun provideImageRestControllerApi(okHttpClient: OkHttpClient, tokenInterceptor: TokenInterceptor, config: Config): ImageRestControllerApi =
        authService(okHttpClient, tokenInterceptor, config, ImageRestControllerApi::class.java)

    @Provides
    @Singleton
    fun provideAttachmentRestControllerApi(okHttpClient: OkHttpClient, tokenInterceptor: TokenInterceptor, config: Config): AttachmentRestControllerApi =
        authService(okHttpClient, tokenInterceptor, config, AttachmentRestControllerApi::class.java)

    @Provides
    @Singleton
    fun provideChatAttachmentRestControllerApi(okHttpClient: OkHttpClient, tokenInterceptor: TokenInterceptor, config: Config): ChatAttachmentRestControllerApi =
        authService(okHttpClient, tokenInterceptor, config, ChatAttachmentRestControllerApi::class.java)

    @Provides
    @Singleton
    fun providePostAttachmentRestControllerApi(okHttpClient: OkHttpClient, tokenInterceptor: TokenInterceptor, config: Config): PostAttachmentRestControllerApi =
        authService(okHttpClient, tokenInterceptor, config, PostAttachmentRestControllerApi::class.java)

    /**
     * Same pattern as the services above: one Retrofit proxy on a token-adding client copy.
     */
    @Provides
    @Singleton
    fun provideUnreadCountRestControllerApi(
        okHttpClient: OkHttpClient,
        tokenInterceptor: TokenInterceptor,
        config: Config
    ): UnreadCountRestControllerApi = authService(okHttpClient, tokenInterceptor, config, UnreadCountRestControllerApi::class.java)

    @Provides
    @Singleton
    fun provideAbusiveChatRestControllerApi(
        okHttpClient: OkHttpClient,
        tokenInterceptor: TokenInterceptor,
        config: Config
    ): AbusiveChatRestControllerApi = authService(okHttpClient, tokenInterceptor, config, AbusiveChatRestControllerApi::class.java)

    @Provides
    @Singleton
    fun provideAbusivePostRestControllerApi(
        okHttpClient: OkHttpClient,
        tokenInterceptor: TokenInterceptor,
        config: Config
    ): AbusivePostRestControllerApi = authService(okHttpClient, tokenInterceptor, config, AbusivePostRestControllerApi::class.java)

    /**
     * The REST services the app calls directly go out on the signed-in user's token, as
     * RestApiImpl's own services do.
     */
    private fun <T> authService(
        okHttpClient: OkHttpClient,
        tokenInterceptor: TokenInterceptor,
        config: Config,
        serviceClass: Class<T>
    ): T = Retrofit.Builder()
        .client(okHttpClient.newBuilder().addInterceptor(tokenInterceptor).build())
        .createService(config.rest.baseUrl, serviceClass)

    /**
     * Unscoped binding of Api to RestApiImpl. Whether callers share one RestApiImpl depends on
     * that class's own scope annotation, since this method adds none.
     */
    @Provides
    fun provideApi(restApiImpl: RestApiImpl): Api = restApiImpl

    /**
     * Unscoped interface-to-class bindings like this one let the graph build the Impl through its
     * own constructor.
     */
    @Provides
    fun providePersistentPrefsProvider(persistentPrefsProviderImpl: PersistentPrefsProviderImpl): PersistentPrefsProvider =
        persistentPrefsProviderImpl

    @Provides
    fun provideTokenProvider(tokenProviderImpl: TokenProviderImpl): TokenProvider =
        tokenProviderImpl

    @Provides
    fun provideUserDataProvider(userDataProviderImpl: UserDataProviderImpl): UserDataProvider =
        userDataProviderImpl

    /**
     * Wamp is the type the rest of the graph asks for; AutobahnWampImpl is what it gets.
     */
    @Provides
    fun provideWamp(autobahnWampImpl: AutobahnWampImpl): Wamp = autobahnWampImpl

    @Provides
    @IntoSet
    fun provideUserDataProviderCleanable(userDataProvider: UserDataProvider): Cleanable = userDataProvider
}
