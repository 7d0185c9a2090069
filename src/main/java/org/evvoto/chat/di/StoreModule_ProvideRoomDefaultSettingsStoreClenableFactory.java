/*
 * Adapts the Store keyed by kotlin Unit, whose value is a Map from RoomGroupType to RoomRole, into
 * a Cleanable via StoreModule's provideRoomDefaultSettingsStoreClenable, and returns the result
 * only if it is non-null.
 */
package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Map;
import kotlin.Unit;
import org.evvoto.chat.core.domain.RoomGroupType;
import org.evvoto.chat.core.domain.RoomRole;
import org.evvoto.chat.core.entities.Cleanable;

/**
 * No scope or qualifier is recorded, so each get() asks the module again.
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
public final class StoreModule_ProvideRoomDefaultSettingsStoreClenableFactory implements Factory<Cleanable> {
  private final StoreModule module;

  // Provider of the Unit-keyed settings Store; Unit has one value, so that store has a single key
  // holding the whole map.
  private final Provider<Store<Unit, Map<RoomGroupType, RoomRole>>> storeProvider;

  public StoreModule_ProvideRoomDefaultSettingsStoreClenableFactory(StoreModule module, Provider<Store<Unit, Map<RoomGroupType, RoomRole>>> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Cleanable get() {
    // The store is fetched on each call, before the module is asked.
    return provideRoomDefaultSettingsStoreClenable(module, storeProvider.get());
  }

  public static StoreModule_ProvideRoomDefaultSettingsStoreClenableFactory create(StoreModule module, Provider<Store<Unit, Map<RoomGroupType, RoomRole>>> storeProvider) {
    return new StoreModule_ProvideRoomDefaultSettingsStoreClenableFactory(module, storeProvider);
  }

  public static Cleanable provideRoomDefaultSettingsStoreClenable(StoreModule instance, Store<Unit, Map<RoomGroupType, RoomRole>> store) {
    // checkNotNullFromProvides turns a null Cleanable into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDefaultSettingsStoreClenable(store));
  }
}
