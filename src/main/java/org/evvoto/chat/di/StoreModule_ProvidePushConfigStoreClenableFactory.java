/*
 * Adapts the Store that maps PushKey keys to PushConfig values into a Cleanable via StoreModule's
 * providePushConfigStoreClenable, returning the result only when it is non-null.
 */
package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.domain.PushConfig;
import org.evvoto.chat.core.entities.Cleanable;
import org.evvoto.chat.core.stores.PushKey;

/**
 * Unscoped: nothing is cached, so every get() reaches the module again.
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
public final class StoreModule_ProvidePushConfigStoreClenableFactory implements Factory<Cleanable> {
  private final StoreModule module;

  // Provider of the PushKey-to-PushConfig Store, the type that
  // StoreModule_ProvidePushConfigStoreFactory builds; it is read only in get().
  private final Provider<Store<PushKey, PushConfig>> storeProvider;

  public StoreModule_ProvidePushConfigStoreClenableFactory(StoreModule module, Provider<Store<PushKey, PushConfig>> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Cleanable get() {
    // The store is resolved first, then handed to the module as its only argument.
    return providePushConfigStoreClenable(module, storeProvider.get());
  }

  public static StoreModule_ProvidePushConfigStoreClenableFactory create(StoreModule module, Provider<Store<PushKey, PushConfig>> storeProvider) {
    return new StoreModule_ProvidePushConfigStoreClenableFactory(module, storeProvider);
  }

  public static Cleanable providePushConfigStoreClenable(StoreModule instance, Store<PushKey, PushConfig> store) {
    // A null Cleanable raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePushConfigStoreClenable(store));
  }
}
