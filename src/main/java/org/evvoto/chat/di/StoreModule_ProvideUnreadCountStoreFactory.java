package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.Api;
import org.evvoto.chat.core.db.UnreadCountRepository;
import org.evvoto.chat.core.entities.FetchSkipperImpl;
import org.evvoto.chat.core.stores.UnreadCountData;
import org.evvoto.chat.core.stores.UnreadCountType;

/**
 * Dagger factory for the unread-count Store. Each UnreadCountType key maps to its own
 * UnreadCountData entry.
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
public final class StoreModule_ProvideUnreadCountStoreFactory implements Factory<Store<UnreadCountType, UnreadCountData>> {
  private final StoreModule module;

  private final Provider<Api> apiProvider;

  private final Provider<UnreadCountRepository> repositoryProvider;

  private final Provider<FetchSkipperImpl> fetchSkipperProvider;

  public StoreModule_ProvideUnreadCountStoreFactory(StoreModule module, Provider<Api> apiProvider, Provider<UnreadCountRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.fetchSkipperProvider = fetchSkipperProvider;
  }

  @Override
  public Store<UnreadCountType, UnreadCountData> get() {
    return provideUnreadCountStore(module, apiProvider.get(), repositoryProvider.get(), fetchSkipperProvider.get());
  }

  public static StoreModule_ProvideUnreadCountStoreFactory create(StoreModule module, Provider<Api> apiProvider, Provider<UnreadCountRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    return new StoreModule_ProvideUnreadCountStoreFactory(module, apiProvider, repositoryProvider, fetchSkipperProvider);
  }

  public static Store<UnreadCountType, UnreadCountData> provideUnreadCountStore(StoreModule instance, Api api, UnreadCountRepository repository, FetchSkipperImpl fetchSkipper) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnreadCountStore(api, repository, fetchSkipper));
  }
}
