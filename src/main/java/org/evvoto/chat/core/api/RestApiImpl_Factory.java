/*
 * Dagger factory that assembles RestApiImpl from six providers: config, an OkHttpClient builder, a
 * token interceptor, a time source, user data and token storage. get() resolves all six in a fixed
 * order and forwards them to newInstance, which calls the constructor. create() wraps the
 * providers once for reuse by the graph. The argument lists of create, the constructor and
 * newInstance must stay in the same order, since the values are passed by position.
 */
package org.evvoto.chat.core.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;
import org.evvoto.chat.core.entities.Config;
import org.evvoto.chat.core.entities.TimeProvider;
import org.evvoto.chat.core.entities.TokenInterceptor;
import org.evvoto.chat.core.entities.TokenStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RestApiImpl_Factory implements Factory<RestApiImpl> {
  private final Provider<Config> configProvider;
  // A builder rather than a finished OkHttpClient is supplied, so RestApiImpl receives an unbuilt
  // client builder.
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
  private final Provider<TokenInterceptor> tokenInterceptorProvider;
  private final Provider<TimeProvider> timeProviderProvider;
  private final Provider<UserDataProvider> userDataProviderProvider;
  private final Provider<TokenStorage> tokenStorageProvider;

  public RestApiImpl_Factory(Provider<Config> configProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<TokenInterceptor> tokenInterceptorProvider, Provider<TimeProvider> timeProviderProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<TokenStorage> tokenStorageProvider) {
    this.configProvider = configProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public RestApiImpl get() {
    // Every provider is queried on each call; two calls may receive the same or different
    // dependencies depending on the providers' own scoping.
    return newInstance(configProvider.get(), okHttpClientBuilderProvider.get(), tokenInterceptorProvider.get(), timeProviderProvider.get(), userDataProviderProvider.get(), tokenStorageProvider.get());
  }

  // Static creation point used when wiring the graph; it only stores the providers and resolves
  // none of them.
  public static RestApiImpl_Factory create(Provider<Config> configProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<TokenInterceptor> tokenInterceptorProvider, Provider<TimeProvider> timeProviderProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<TokenStorage> tokenStorageProvider) {
    return new RestApiImpl_Factory(configProvider, okHttpClientBuilderProvider, tokenInterceptorProvider, timeProviderProvider, userDataProviderProvider, tokenStorageProvider);
  }

  // Direct construction from already resolved values, bypassing all six providers.
  public static RestApiImpl newInstance(Config config, OkHttpClient.Builder okHttpClientBuilder, TokenInterceptor tokenInterceptor, TimeProvider timeProvider, UserDataProvider userDataProvider, TokenStorage tokenStorage) {
    return new RestApiImpl(config, okHttpClientBuilder, tokenInterceptor, timeProvider, userDataProvider, tokenStorage);
  }
}
