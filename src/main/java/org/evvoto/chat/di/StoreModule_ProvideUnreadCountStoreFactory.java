/*
 * Builds the unread-count Store, keyed by UnreadCountType with UnreadCountData values, from three
 * REST controller APIs and a FetchSkipperImpl. The constructor and create() store the four
 * providers together with the module. get() resolves each provider and forwards the results to the
 * static provideUnreadCountStore, which calls StoreModule.provideUnreadCountStore and throws if it
 * returns null. How the unread-count, abusive-chat and abusive-post APIs feed the store is decided
 * by the module.
 */
package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.app.api.apis.AbusiveChatRestControllerApi;
import org.evvoto.chat.app.api.apis.AbusivePostRestControllerApi;
import org.evvoto.chat.app.api.apis.UnreadCountRestControllerApi;
import org.evvoto.chat.core.entities.FetchSkipperImpl;
import org.evvoto.chat.core.stores.UnreadCountData;
import org.evvoto.chat.core.stores.UnreadCountType;

/**
 * The Singleton scope appears only as metadata; the factory itself caches nothing, so each get()
 * call reaches the module.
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

  private final Provider<UnreadCountRestControllerApi> unreadCountApiProvider;

  private final Provider<AbusiveChatRestControllerApi> abusiveChatApiProvider;

  private final Provider<AbusivePostRestControllerApi> abusivePostApiProvider;

  // This is the same FetchSkipperImpl binding type that the rooms, users and user-ids store
  // factories take, so whether they share one instance depends on how that type is bound.
  private final Provider<FetchSkipperImpl> fetchSkipperProvider;

  public StoreModule_ProvideUnreadCountStoreFactory(StoreModule module, Provider<UnreadCountRestControllerApi> unreadCountApiProvider, Provider<AbusiveChatRestControllerApi> abusiveChatApiProvider, Provider<AbusivePostRestControllerApi> abusivePostApiProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    this.module = module;
    this.unreadCountApiProvider = unreadCountApiProvider;
    this.abusiveChatApiProvider = abusiveChatApiProvider;
    this.abusivePostApiProvider = abusivePostApiProvider;
    this.fetchSkipperProvider = fetchSkipperProvider;
  }

  @Override
  public Store<UnreadCountType, UnreadCountData> get() {
    // Providers are asked left to right: unread count, abusive chat, abusive post, then fetch
    // skipper. An exception from any of them stops the chain before the module is called.
    return provideUnreadCountStore(module, unreadCountApiProvider.get(), abusiveChatApiProvider.get(), abusivePostApiProvider.get(), fetchSkipperProvider.get());
  }

  public static StoreModule_ProvideUnreadCountStoreFactory create(StoreModule module, Provider<UnreadCountRestControllerApi> unreadCountApiProvider, Provider<AbusiveChatRestControllerApi> abusiveChatApiProvider, Provider<AbusivePostRestControllerApi> abusivePostApiProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    return new StoreModule_ProvideUnreadCountStoreFactory(module, unreadCountApiProvider, abusiveChatApiProvider, abusivePostApiProvider, fetchSkipperProvider);
  }

  public static Store<UnreadCountType, UnreadCountData> provideUnreadCountStore(StoreModule instance, UnreadCountRestControllerApi unreadCountApi, AbusiveChatRestControllerApi abusiveChatApi, AbusivePostRestControllerApi abusivePostApi, FetchSkipperImpl fetchSkipper) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnreadCountStore(unreadCountApi, abusiveChatApi, abusivePostApi, fetchSkipper));
  }
}
