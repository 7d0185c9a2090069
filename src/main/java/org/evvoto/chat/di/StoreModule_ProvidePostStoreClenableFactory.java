/*
 * Adapts the Store that maps Integer keys to Post values into a Cleanable through StoreModule's
 * providePostStoreClenable, refusing a null result.
 */
package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.domain.Post;
import org.evvoto.chat.core.entities.Cleanable;

/**
 * No scope is recorded, so each get() reaches the module again.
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
public final class StoreModule_ProvidePostStoreClenableFactory implements Factory<Cleanable> {
  private final StoreModule module;

  // Provider of the Integer-to-Post Store produced by StoreModule_ProvidePostStoreFactory; it is
  // not read until get().
  private final Provider<Store<Integer, Post>> storeProvider;

  public StoreModule_ProvidePostStoreClenableFactory(StoreModule module, Provider<Store<Integer, Post>> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Cleanable get() {
    // The store is obtained first, then passed to the module.
    return providePostStoreClenable(module, storeProvider.get());
  }

  public static StoreModule_ProvidePostStoreClenableFactory create(StoreModule module, Provider<Store<Integer, Post>> storeProvider) {
    return new StoreModule_ProvidePostStoreClenableFactory(module, storeProvider);
  }

  public static Cleanable providePostStoreClenable(StoreModule instance, Store<Integer, Post> store) {
    // A null Cleanable throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePostStoreClenable(store));
  }
}
