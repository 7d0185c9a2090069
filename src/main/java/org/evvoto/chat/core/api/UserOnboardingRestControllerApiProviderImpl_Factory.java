/*
 * Dagger factory for UserOnboardingRestControllerApiProviderImpl. On each get() call it resolves a
 * Config and a ready OkHttpClient and passes both, in that order, to the constructor through
 * newInstance. create() wraps the two providers once for reuse by the graph.
 */
package org.evvoto.chat.core.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;
import org.evvoto.chat.core.entities.Config;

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
public final class UserOnboardingRestControllerApiProviderImpl_Factory implements Factory<UserOnboardingRestControllerApiProviderImpl> {
  private final Provider<Config> configProvider;
  // Supplies a built OkHttpClient, unlike RestApiImpl_Factory, which supplies a client builder.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public UserOnboardingRestControllerApiProviderImpl_Factory(Provider<Config> configProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.configProvider = configProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UserOnboardingRestControllerApiProviderImpl get() {
    // Both providers are queried on every call; their scoping decides whether results are shared.
    return newInstance(configProvider.get(), okHttpClientProvider.get());
  }

  public static UserOnboardingRestControllerApiProviderImpl_Factory create(Provider<Config> configProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new UserOnboardingRestControllerApiProviderImpl_Factory(configProvider, okHttpClientProvider);
  }

  // Direct construction from resolved values, bypassing the providers.
  public static UserOnboardingRestControllerApiProviderImpl newInstance(Config config, OkHttpClient okHttpClient) {
    return new UserOnboardingRestControllerApiProviderImpl(config, okHttpClient);
  }
}
