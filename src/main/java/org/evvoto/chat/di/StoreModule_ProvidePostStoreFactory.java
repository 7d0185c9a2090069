/*
 * Builds the Store that maps Integer keys to Post values from the Api, a PostRepository and a
 * FetchSkipperImpl. Assembly is delegated to StoreModule's providePostStore, and the result is
 * null-checked. The FetchSkipperImpl type is an input to every store factory in this package.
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
import org.evvoto.chat.core.db.PostRepository;
import org.evvoto.chat.core.domain.Post;
import org.evvoto.chat.core.entities.FetchSkipperImpl;

/**
 * The Singleton scope is only recorded; the factory keeps its providers, never the built store.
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
public final class StoreModule_ProvidePostStoreFactory implements Factory<Store<Integer, Post>> {
  private final StoreModule module;

  private final Provider<Api> apiProvider;

  // Provider of the PostRepository passed as the store's second argument.
  private final Provider<PostRepository> repositoryProvider;

  private final Provider<FetchSkipperImpl> fetchSkipperProvider;

  public StoreModule_ProvidePostStoreFactory(StoreModule module, Provider<Api> apiProvider, Provider<PostRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.fetchSkipperProvider = fetchSkipperProvider;
  }

  @Override
  public Store<Integer, Post> get() {
    // On every call the inputs are resolved in argument order: Api, repository, fetch skipper.
    return providePostStore(module, apiProvider.get(), repositoryProvider.get(), fetchSkipperProvider.get());
  }

  public static StoreModule_ProvidePostStoreFactory create(StoreModule module, Provider<Api> apiProvider, Provider<PostRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    return new StoreModule_ProvidePostStoreFactory(module, apiProvider, repositoryProvider, fetchSkipperProvider);
  }

  public static Store<Integer, Post> providePostStore(StoreModule instance, Api api, PostRepository repository, FetchSkipperImpl fetchSkipper) {
    // A null store from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePostStore(api, repository, fetchSkipper));
  }
}
