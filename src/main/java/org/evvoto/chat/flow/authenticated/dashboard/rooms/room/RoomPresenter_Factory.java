package org.evvoto.chat.flow.authenticated.dashboard.rooms.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory consulted whenever a RoomPresenter is requested from the object graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomPresenter_Factory implements Factory<RoomPresenter> {
  @Override
  public final RoomPresenter get() {
    throw null;
  }
}
