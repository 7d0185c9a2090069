/*
 * Supplies the Cleanable that StoreModule builds around the single-user Store, which maps an
 * Integer key to a User. get() resolves the store from storeProvider and passes it through
 * provideUserStoreClenable, which calls the module and rejects a null result.
 */
package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.domain.User;
import org.evvoto.chat.core.entities.Cleanable;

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
public final class StoreModule_ProvideUserStoreClenableFactory implements Factory<Cleanable> {
  private final StoreModule module;

  // The key type is the boxed Integer, matching the Store of Integer to User that
  // StoreModule.provideUserStore returns.
  private final Provider<Store<Integer, User>> storeProvider;

  public StoreModule_ProvideUserStoreClenableFactory(StoreModule module, Provider<Store<Integer, User>> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Cleanable get() {
    return provideUserStoreClenable(module, storeProvider.get());
  }

  public static StoreModule_ProvideUserStoreClenableFactory create(StoreModule module, Provider<Store<Integer, User>> storeProvider) {
    return new StoreModule_ProvideUserStoreClenableFactory(module, storeProvider);
  }

  public static Cleanable provideUserStoreClenable(StoreModule instance, Store<Integer, User> store) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStoreClenable(store));
  }
}
