/*
 * Supplies the Cleanable that StoreModule builds around the rooms store, a Store keyed by Unit
 * that holds a List of Room. get() fetches the store from storeProvider and passes it to the
 * static provideRoomsStoreClenable, which calls the module method and rejects a null result.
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
import org.evvoto.chat.core.domain.Room;
import org.evvoto.chat.core.entities.Cleanable;

/**
 * Empty scope metadata marks this binding as unscoped, and the class keeps no instance, so each
 * get() calls the module again.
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
public final class StoreModule_ProvideRoomsStoreClenableFactory implements Factory<Cleanable> {
  private final StoreModule module;

  private final Provider<Store<Unit, List<Room>>> storeProvider;

  public StoreModule_ProvideRoomsStoreClenableFactory(StoreModule module, Provider<Store<Unit, List<Room>>> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Cleanable get() {
    return provideRoomsStoreClenable(module, storeProvider.get());
  }

  public static StoreModule_ProvideRoomsStoreClenableFactory create(StoreModule module, Provider<Store<Unit, List<Room>>> storeProvider) {
    return new StoreModule_ProvideRoomsStoreClenableFactory(module, storeProvider);
  }

  public static Cleanable provideRoomsStoreClenable(StoreModule instance, Store<Unit, List<Room>> store) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null Cleanable never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomsStoreClenable(store));
  }
}
