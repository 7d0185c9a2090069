/*
 * Adapts the Store keyed by kotlin Unit that holds a List of Chat into a Cleanable, using
 * StoreModule's provideChatsStoreClenable and rejecting a null result.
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
import kotlin.Unit;
import org.evvoto.chat.core.domain.Chat;
import org.evvoto.chat.core.entities.Cleanable;

/**
 * Unscoped: each get() calls the module afresh with the store from the provider.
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
public final class StoreModule_ProvideChatsStoreClenableFactory implements Factory<Cleanable> {
  private final StoreModule module;

  // Unit has a single value, so the wrapped store has one key and holds the whole chat list under
  // it.
  private final Provider<Store<Unit, List<Chat>>> storeProvider;

  public StoreModule_ProvideChatsStoreClenableFactory(StoreModule module, Provider<Store<Unit, List<Chat>>> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Cleanable get() {
    return provideChatsStoreClenable(module, storeProvider.get());
  }

  public static StoreModule_ProvideChatsStoreClenableFactory create(StoreModule module, Provider<Store<Unit, List<Chat>>> storeProvider) {
    return new StoreModule_ProvideChatsStoreClenableFactory(module, storeProvider);
  }

  public static Cleanable provideChatsStoreClenable(StoreModule instance, Store<Unit, List<Chat>> store) {
    // A null Cleanable from the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChatsStoreClenable(store));
  }
}
