/*
 * Builds the Store that maps PushKey keys to PushConfig values from the Api, a
 * PushConfigRepository and a FetchSkipperImpl. get() resolves the three and passes them to
 * StoreModule's providePushConfigStore, and the result is null-checked before it is returned. Its
 * output type is what the PushConfig Cleanable factory in this package takes as input.
 */
package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.Api;
import org.evvoto.chat.core.db.PushConfigRepository;
import org.evvoto.chat.core.domain.PushConfig;
import org.evvoto.chat.core.entities.FetchSkipperImpl;
import org.evvoto.chat.core.stores.PushKey;

/**
 * The Singleton scope is metadata only. This class holds providers but never the assembled store,
 * so each get() calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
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
public final class StoreModule_ProvidePushConfigStoreFactory implements Factory<Store<PushKey, PushConfig>> {
  private final StoreModule module;

  private final Provider<Api> apiProvider;

  private final Provider<PushConfigRepository> repositoryProvider;

  private final Provider<FetchSkipperImpl> fetchSkipperProvider;

  public StoreModule_ProvidePushConfigStoreFactory(StoreModule module, Provider<Api> apiProvider, Provider<PushConfigRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.fetchSkipperProvider = fetchSkipperProvider;
  }

  @Override
  public Store<PushKey, PushConfig> get() {
    // Providers are queried in argument order: Api, repository, fetch skipper. If one throws, the
    // rest are not asked.
    return providePushConfigStore(module, apiProvider.get(), repositoryProvider.get(), fetchSkipperProvider.get());
  }

  public static StoreModule_ProvidePushConfigStoreFactory create(StoreModule module, Provider<Api> apiProvider, Provider<PushConfigRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    return new StoreModule_ProvidePushConfigStoreFactory(module, apiProvider, repositoryProvider, fetchSkipperProvider);
  }

  public static Store<PushKey, PushConfig> providePushConfigStore(StoreModule instance, Api api, PushConfigRepository repository, FetchSkipperImpl fetchSkipper) {
    // A null store throws a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePushConfigStore(api, repository, fetchSkipper));
  }
}
