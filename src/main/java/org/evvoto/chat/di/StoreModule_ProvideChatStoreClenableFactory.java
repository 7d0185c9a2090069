/*
 * Adapts the Store of Long keys to Chat values into a Cleanable by passing it to StoreModule's
 * provideChatStoreClenable and null-checking the result.
 */
package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.domain.Chat;
import org.evvoto.chat.core.entities.Cleanable;

/**
 * No scope is recorded, so every get() reaches the module again.
 */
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
public final class StoreModule_ProvideChatStoreClenableFactory implements Factory<Cleanable> {
  private final StoreModule module;

  // Provider of the Long-to-Chat Store, the type produced by StoreModule_ProvideChatStoreFactory;
  // it is read only inside get().
  private final Provider<Store<Long, Chat>> storeProvider;

  public StoreModule_ProvideChatStoreClenableFactory(StoreModule module, Provider<Store<Long, Chat>> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Cleanable get() {
    return provideChatStoreClenable(module, storeProvider.get());
  }

  public static StoreModule_ProvideChatStoreClenableFactory create(StoreModule module, Provider<Store<Long, Chat>> storeProvider) {
    return new StoreModule_ProvideChatStoreClenableFactory(module, storeProvider);
  }

  public static Cleanable provideChatStoreClenable(StoreModule instance, Store<Long, Chat> store) {
    // A null Cleanable raises a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideChatStoreClenable(store));
  }
}
