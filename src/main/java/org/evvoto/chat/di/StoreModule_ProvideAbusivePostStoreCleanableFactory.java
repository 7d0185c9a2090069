/*
 * Adapts the Store that maps Integer keys to AbusivePost values into a Cleanable. get() obtains
 * the store from its provider, passes it to StoreModule's provideAbusivePostStoreCleanable, and
 * returns the null-checked result.
 */
package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.domain.AbusivePost;
import org.evvoto.chat.core.entities.Cleanable;

/**
 * Unscoped; each get() calls the module again with whatever store the provider returns.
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
public final class StoreModule_ProvideAbusivePostStoreCleanableFactory implements Factory<Cleanable> {
  private final StoreModule module;

  // Provider of the Integer-to-AbusivePost Store, the same type that
  // StoreModule_ProvideAbusivePostStoreFactory builds.
  private final Provider<Store<Integer, AbusivePost>> storeProvider;

  public StoreModule_ProvideAbusivePostStoreCleanableFactory(StoreModule module, Provider<Store<Integer, AbusivePost>> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Cleanable get() {
    return provideAbusivePostStoreCleanable(module, storeProvider.get());
  }

  public static StoreModule_ProvideAbusivePostStoreCleanableFactory create(StoreModule module, Provider<Store<Integer, AbusivePost>> storeProvider) {
    return new StoreModule_ProvideAbusivePostStoreCleanableFactory(module, storeProvider);
  }

  public static Cleanable provideAbusivePostStoreCleanable(StoreModule instance, Store<Integer, AbusivePost> store) {
    // checkNotNullFromProvides turns a null Cleanable into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAbusivePostStoreCleanable(store));
  }
}
