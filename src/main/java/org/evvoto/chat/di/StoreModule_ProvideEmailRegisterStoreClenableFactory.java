/*
 * Adapts the Store that maps String keys to Boolean values into a Cleanable via StoreModule's
 * provideEmailRegisterStoreClenable, and returns the result only if it is non-null.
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

/**
 * Unscoped: no instance is held between get() calls.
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
public final class StoreModule_ProvideEmailRegisterStoreClenableFactory implements Factory<Cleanable> {
  private final StoreModule module;

  // Provider of the String-to-Boolean Store, the type built by
  // StoreModule_ProvideEmailRegisterStoreFactory; it is read only in get().
  private final Provider<Store<String, Boolean>> storeProvider;

  public StoreModule_ProvideEmailRegisterStoreClenableFactory(StoreModule module, Provider<Store<String, Boolean>> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Cleanable get() {
    // The store is fetched on every call, before the module is asked for a Cleanable.
    return provideEmailRegisterStoreClenable(module, storeProvider.get());
  }

  public static StoreModule_ProvideEmailRegisterStoreClenableFactory create(StoreModule module, Provider<Store<String, Boolean>> storeProvider) {
    return new StoreModule_ProvideEmailRegisterStoreClenableFactory(module, storeProvider);
  }

  public static Cleanable provideEmailRegisterStoreClenable(StoreModule instance, Store<String, Boolean> store) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailRegisterStoreClenable(store));
  }
}
