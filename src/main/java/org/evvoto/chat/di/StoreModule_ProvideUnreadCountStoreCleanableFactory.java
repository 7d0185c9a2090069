/*
 * Supplies the Cleanable that StoreModule builds around the unread-count Store, which is keyed by
 * UnreadCountType and holds UnreadCountData values. get() resolves the store through storeProvider
 * at call time and passes it to provideUnreadCountStoreCleanable, which delegates to the module
 * and rejects null.
 */
package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.Cleanable;
import org.evvoto.chat.core.stores.UnreadCountData;
import org.evvoto.chat.core.stores.UnreadCountType;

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
public final class StoreModule_ProvideUnreadCountStoreCleanableFactory implements Factory<Cleanable> {
  private final StoreModule module;

  // The store is requested from this provider on every get(), so the Cleanable wraps whatever
  // instance the provider yields at that moment; whether that instance is shared depends on the
  // provider's own scope.
  private final Provider<Store<UnreadCountType, UnreadCountData>> storeProvider;

  public StoreModule_ProvideUnreadCountStoreCleanableFactory(StoreModule module, Provider<Store<UnreadCountType, UnreadCountData>> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Cleanable get() {
    return provideUnreadCountStoreCleanable(module, storeProvider.get());
  }

  public static StoreModule_ProvideUnreadCountStoreCleanableFactory create(StoreModule module, Provider<Store<UnreadCountType, UnreadCountData>> storeProvider) {
    return new StoreModule_ProvideUnreadCountStoreCleanableFactory(module, storeProvider);
  }

  public static Cleanable provideUnreadCountStoreCleanable(StoreModule instance, Store<UnreadCountType, UnreadCountData> store) {
    // A null return from the module method raises a NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUnreadCountStoreCleanable(store));
  }
}
