/*
 * Adapts the Store that maps Integer keys to Room values into a Cleanable by way of StoreModule's
 * provideRoomStoreClenable, refusing a null result.
 */
package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.domain.Room;
import org.evvoto.chat.core.entities.Cleanable;

/**
 * Unscoped; each get() reaches the module afresh.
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
public final class StoreModule_ProvideRoomStoreClenableFactory implements Factory<Cleanable> {
  private final StoreModule module;

  // Provider of the Integer-to-Room Store, the type that StoreModule_ProvideRoomStoreFactory
  // builds; it is read only inside get().
  private final Provider<Store<Integer, Room>> storeProvider;

  public StoreModule_ProvideRoomStoreClenableFactory(StoreModule module, Provider<Store<Integer, Room>> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Cleanable get() {
    // The store is resolved first and passed as the module method's only argument.
    return provideRoomStoreClenable(module, storeProvider.get());
  }

  public static StoreModule_ProvideRoomStoreClenableFactory create(StoreModule module, Provider<Store<Integer, Room>> storeProvider) {
    return new StoreModule_ProvideRoomStoreClenableFactory(module, storeProvider);
  }

  public static Cleanable provideRoomStoreClenable(StoreModule instance, Store<Integer, Room> store) {
    // A null Cleanable raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomStoreClenable(store));
  }
}
