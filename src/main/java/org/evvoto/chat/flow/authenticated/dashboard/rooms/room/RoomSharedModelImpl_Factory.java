package org.evvoto.chat.flow.authenticated.dashboard.rooms.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory consulted whenever a RoomSharedModelImpl is requested from the object graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomSharedModelImpl_Factory implements Factory<RoomSharedModelImpl> {
  @Override
  public final RoomSharedModelImpl get() {
    throw null;
  }
}
