package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_name;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type bound to RoomNameViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomNameViewModel_Factory implements Factory<RoomNameViewModel> {
  @Override
  public final RoomNameViewModel get() {
    throw null;
  }
}
