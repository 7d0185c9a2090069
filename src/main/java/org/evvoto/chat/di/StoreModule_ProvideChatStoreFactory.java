/*
 * Builds the Store that maps Long keys to single Chat values from the Api, a ChatRepository and a
 * FetchSkipperImpl. Assembly is delegated to StoreModule's provideChatStore, and the result is
 * null-checked. ChatRepository is also an input to the list-of-chats store factory in this
 * package, so both stores take the same repository type.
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
import org.evvoto.chat.core.db.ChatRepository;
import org.evvoto.chat.core.domain.Chat;
import org.evvoto.chat.core.entities.FetchSkipperImpl;

/**
 * The Singleton scope is only recorded; this factory keeps nothing, so every get() assembles the
 * store through the module again.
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
public final class StoreModule_ProvideChatStoreFactory implements Factory<Store<Long, Chat>> {
  private final StoreModule module;

  private final Provider<Api> apiProvider;

  private final Provider<ChatRepository> repositoryProvider;

  private final Provider<FetchSkipperImpl> fetchSkipperProvider;

  public StoreModule_ProvideChatStoreFactory(StoreModule module, Provider<Api> apiProvider, Provider<ChatRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.fetchSkipperProvider = fetchSkipperProvider;
  }

  @Override
  public Store<Long, Chat> get() {
    // The three inputs are fetched on each call in argument order: Api, then repository, then
    // fetch skipper.
    return provideChatStore(module, apiProvider.get(), repositoryProvider.get(), fetchSkipperProvider.get());
  }

  public static StoreModule_ProvideChatStoreFactory create(StoreModule module, Provider<Api> apiProvider, Provider<ChatRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    return new StoreModule_ProvideChatStoreFactory(module, apiProvider, repositoryProvider, fetchSkipperProvider);
  }

  public static Store<Long, Chat> provideChatStore(StoreModule instance, Api api, ChatRepository repository, FetchSkipperImpl fetchSkipper) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatStore(api, repository, fetchSkipper));
  }
}
