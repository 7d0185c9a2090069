/*
 * Builds the user-ids Store, keyed by UserIdsKey with a List of User as value, from an Api, a
 * UserRepository and a FetchSkipperImpl. get() resolves the three providers and hands them to
 * provideUserIdsStore, which calls StoreModule.provideUserIdsStore and throws on a null result. It
 * takes the same three dependency types as the single-user store factory but asks the module for a
 * different Store.
 */
package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.List;
import org.evvoto.chat.core.api.Api;
import org.evvoto.chat.core.db.UserRepository;
import org.evvoto.chat.core.domain.User;
import org.evvoto.chat.core.entities.FetchSkipperImpl;
import org.evvoto.chat.core.stores.UserIdsKey;

/**
 * The Singleton scope appears only as metadata; this class keeps no store, so each get() reaches
 * the module.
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
public final class StoreModule_ProvideUserIdsStoreFactory implements Factory<Store<UserIdsKey, List<User>>> {
  private final StoreModule module;

  private final Provider<Api> apiProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<FetchSkipperImpl> fetchSkipperProvider;

  public StoreModule_ProvideUserIdsStoreFactory(StoreModule module, Provider<Api> apiProvider, Provider<UserRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.fetchSkipperProvider = fetchSkipperProvider;
  }

  @Override
  public Store<UserIdsKey, List<User>> get() {
    // Arguments are resolved left to right, api first and fetch skipper last, and this class
    // caches none of them between calls.
    return provideUserIdsStore(module, apiProvider.get(), repositoryProvider.get(), fetchSkipperProvider.get());
  }

  public static StoreModule_ProvideUserIdsStoreFactory create(StoreModule module, Provider<Api> apiProvider, Provider<UserRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    return new StoreModule_ProvideUserIdsStoreFactory(module, apiProvider, repositoryProvider, fetchSkipperProvider);
  }

  public static Store<UserIdsKey, List<User>> provideUserIdsStore(StoreModule instance, Api api, UserRepository repository, FetchSkipperImpl fetchSkipper) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserIdsStore(api, repository, fetchSkipper));
  }
}
