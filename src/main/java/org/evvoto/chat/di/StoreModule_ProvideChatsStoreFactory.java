/*
 * Builds the Store that holds a List of Chat under a kotlin Unit key, from the Api, a
 * ChatRepository and a FetchSkipperImpl. The three inputs go to StoreModule's provideChatsStore,
 * and the result is null-checked. Unit has exactly one value, so the store has only one possible
 * key.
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
import kotlin.Unit;
import org.evvoto.chat.core.api.Api;
import org.evvoto.chat.core.db.ChatRepository;
import org.evvoto.chat.core.domain.Chat;
import org.evvoto.chat.core.entities.FetchSkipperImpl;

/**
 * The Singleton scope is recorded in metadata only; this factory stores its providers, not the
 * store.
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
public final class StoreModule_ProvideChatsStoreFactory implements Factory<Store<Unit, List<Chat>>> {
  private final StoreModule module;

  private final Provider<Api> apiProvider;

  private final Provider<ChatRepository> repositoryProvider;

  private final Provider<FetchSkipperImpl> fetchSkipperProvider;

  public StoreModule_ProvideChatsStoreFactory(StoreModule module, Provider<Api> apiProvider, Provider<ChatRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.fetchSkipperProvider = fetchSkipperProvider;
  }

  @Override
  public Store<Unit, List<Chat>> get() {
    // Each time get() runs, the inputs are requested left to right (Api, repository, fetch
    // skipper), and then the module assembles the store.
    return provideChatsStore(module, apiProvider.get(), repositoryProvider.get(), fetchSkipperProvider.get());
  }

  public static StoreModule_ProvideChatsStoreFactory create(StoreModule module, Provider<Api> apiProvider, Provider<ChatRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    return new StoreModule_ProvideChatsStoreFactory(module, apiProvider, repositoryProvider, fetchSkipperProvider);
  }

  public static Store<Unit, List<Chat>> provideChatsStore(StoreModule instance, Api api, ChatRepository repository, FetchSkipperImpl fetchSkipper) {
    // A null store from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideChatsStore(api, repository, fetchSkipper));
  }
}
