package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import kotlin.Unit;

import org.evvoto.chat.core.domain.RoomGroupType;
import org.evvoto.chat.core.domain.RoomRole;

/**
 * Keyed by Unit, so one cached value: a Map giving the RoomRole for each RoomGroupType it
 * contains.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_ProvideRoomDefaultSettingsStoreFactory implements Factory<Store<Unit, Map<RoomGroupType, RoomRole>>> {
  @Override
  public Store<Unit, Map<RoomGroupType, RoomRole>> get() {
    throw null;
  }
}
