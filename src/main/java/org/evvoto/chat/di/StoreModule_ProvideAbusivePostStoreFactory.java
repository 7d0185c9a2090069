/*
 * Builds the Store that maps Integer keys to AbusivePost values from three inputs: the Api, an
 * AbusivePostsRepository and a FetchSkipperImpl. get() resolves all three from their providers and
 * passes them to StoreModule's provideAbusivePostStore, which assembles the store. The result is
 * null-checked before it is returned, and the Cleanable adapter factory for the same store type
 * takes this output as its input.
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
import org.evvoto.chat.core.db.AbusivePostsRepository;
import org.evvoto.chat.core.domain.AbusivePost;
import org.evvoto.chat.core.entities.FetchSkipperImpl;

/**
 * The Singleton scope is recorded but not applied here. This class keeps no store, so each get()
 * asks the module to assemble one again.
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
public final class StoreModule_ProvideAbusivePostStoreFactory implements Factory<Store<Integer, AbusivePost>> {
  private final StoreModule module;

  private final Provider<Api> apiProvider;

  private final Provider<AbusivePostsRepository> repositoryProvider;

  private final Provider<FetchSkipperImpl> fetchSkipperProvider;

  public StoreModule_ProvideAbusivePostStoreFactory(StoreModule module, Provider<Api> apiProvider, Provider<AbusivePostsRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.fetchSkipperProvider = fetchSkipperProvider;
  }

  @Override
  public Store<Integer, AbusivePost> get() {
    // Arguments are evaluated left to right, so the Api, repository and fetch skipper are
    // requested in that order, each once per call.
    return provideAbusivePostStore(module, apiProvider.get(), repositoryProvider.get(), fetchSkipperProvider.get());
  }

  public static StoreModule_ProvideAbusivePostStoreFactory create(StoreModule module, Provider<Api> apiProvider, Provider<AbusivePostsRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    return new StoreModule_ProvideAbusivePostStoreFactory(module, apiProvider, repositoryProvider, fetchSkipperProvider);
  }

  public static Store<Integer, AbusivePost> provideAbusivePostStore(StoreModule instance, Api api, AbusivePostsRepository repository, FetchSkipperImpl fetchSkipper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAbusivePostStore(api, repository, fetchSkipper));
  }
}
