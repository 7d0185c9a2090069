/*
 * Supplies the Cleanable that StoreModule builds around the user-ids Store, which maps a
 * UserIdsKey to a List of User. get() obtains the store from storeProvider and passes it through
 * provideUserIdsStoreClenable to the module, turning a null result into a NullPointerException.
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
import org.evvoto.chat.core.domain.User;
import org.evvoto.chat.core.entities.Cleanable;
import org.evvoto.chat.core.stores.UserIdsKey;

/**
 * No scope is recorded and no instance is kept here, so each get() fetches the store and calls the
 * module anew.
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
public final class StoreModule_ProvideUserIdsStoreClenableFactory implements Factory<Cleanable> {
  private final StoreModule module;

  private final Provider<Store<UserIdsKey, List<User>>> storeProvider;

  public StoreModule_ProvideUserIdsStoreClenableFactory(StoreModule module, Provider<Store<UserIdsKey, List<User>>> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Cleanable get() {
    // The store is resolved before the module is called, so if storeProvider fails, the module
    // method never runs.
    return provideUserIdsStoreClenable(module, storeProvider.get());
  }

  public static StoreModule_ProvideUserIdsStoreClenableFactory create(StoreModule module, Provider<Store<UserIdsKey, List<User>>> storeProvider) {
    return new StoreModule_ProvideUserIdsStoreClenableFactory(module, storeProvider);
  }

  public static Cleanable provideUserIdsStoreClenable(StoreModule instance, Store<UserIdsKey, List<User>> store) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserIdsStoreClenable(store));
  }
}
