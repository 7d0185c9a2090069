/*
 * Dagger factory that builds AutobahnWampImpl from five injected providers. get() pulls one value
 * from each provider at call time and passes them to newInstance, which calls the constructor
 * directly. create() wraps the providers once so the graph can keep and reuse this factory. The
 * argument order (config, user data, token, event processor, network state) must match the
 * AutobahnWampImpl constructor, because every path here passes the values by position.
 */
package org.evvoto.chat.core.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.Config;
import org.evvoto.chat.core.entities.EventProcessor;
import org.evvoto.chat.core.entities.NetworkStateProvider;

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
public final class AutobahnWampImpl_Factory implements Factory<AutobahnWampImpl> {
  // Providers are stored unresolved; nothing is fetched from them until get() runs.
  private final Provider<Config> configProvider;
  private final Provider<UserDataProvider> userDataProviderProvider;
  private final Provider<TokenProvider> tokenProviderProvider;
  private final Provider<EventProcessor> eventProcessorProvider;
  private final Provider<NetworkStateProvider> networkStateProviderProvider;

  public AutobahnWampImpl_Factory(Provider<Config> configProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<TokenProvider> tokenProviderProvider, Provider<EventProcessor> eventProcessorProvider, Provider<NetworkStateProvider> networkStateProviderProvider) {
    this.configProvider = configProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.tokenProviderProvider = tokenProviderProvider;
    this.eventProcessorProvider = eventProcessorProvider;
    this.networkStateProviderProvider = networkStateProviderProvider;
  }

  @Override
  public AutobahnWampImpl get() {
    // Each call queries every provider again, so whether the five dependencies are shared or fresh
    // is decided by how those providers are scoped, not by this factory.
    return newInstance(configProvider.get(), userDataProviderProvider.get(), tokenProviderProvider.get(), eventProcessorProvider.get(), networkStateProviderProvider.get());
  }

  public static AutobahnWampImpl_Factory create(Provider<Config> configProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<TokenProvider> tokenProviderProvider, Provider<EventProcessor> eventProcessorProvider, Provider<NetworkStateProvider> networkStateProviderProvider) {
    return new AutobahnWampImpl_Factory(configProvider, userDataProviderProvider, tokenProviderProvider, eventProcessorProvider, networkStateProviderProvider);
  }

  // Static path that skips the providers, for callers that already hold all five dependencies.
  public static AutobahnWampImpl newInstance(Config config, UserDataProvider userDataProvider, TokenProvider tokenProvider, EventProcessor eventProcessor, NetworkStateProvider networkStateProvider) {
    return new AutobahnWampImpl(config, userDataProvider, tokenProvider, eventProcessor, networkStateProvider);
  }
}
