/*
 * Builds the single-user Store, which maps an Integer key to a User, from an Api, a UserRepository
 * and a FetchSkipperImpl. The constructor and create() only record the providers. get() resolves
 * them and calls provideUserStore, which forwards to StoreModule.provideUserStore and throws a
 * NullPointerException if the module returns null.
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
import org.evvoto.chat.core.db.UserRepository;
import org.evvoto.chat.core.domain.User;
import org.evvoto.chat.core.entities.FetchSkipperImpl;

/**
 * The Singleton scope is recorded as metadata only; this factory holds no cached store, so each
 * get() calls the module again.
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
public final class StoreModule_ProvideUserStoreFactory implements Factory<Store<Integer, User>> {
  private final StoreModule module;

  private final Provider<Api> apiProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<FetchSkipperImpl> fetchSkipperProvider;

  public StoreModule_ProvideUserStoreFactory(StoreModule module, Provider<Api> apiProvider, Provider<UserRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.fetchSkipperProvider = fetchSkipperProvider;
  }

  @Override
  public Store<Integer, User> get() {
    // The three providers are asked in argument order, left to right, on every call; if one
    // throws, the rest and the module are skipped.
    return provideUserStore(module, apiProvider.get(), repositoryProvider.get(), fetchSkipperProvider.get());
  }

  public static StoreModule_ProvideUserStoreFactory create(StoreModule module, Provider<Api> apiProvider, Provider<UserRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    return new StoreModule_ProvideUserStoreFactory(module, apiProvider, repositoryProvider, fetchSkipperProvider);
  }

  public static Store<Integer, User> provideUserStore(StoreModule instance, Api api, UserRepository repository, FetchSkipperImpl fetchSkipper) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserStore(api, repository, fetchSkipper));
  }
}
