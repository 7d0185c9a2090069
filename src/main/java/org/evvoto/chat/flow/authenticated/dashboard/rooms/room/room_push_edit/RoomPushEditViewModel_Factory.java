package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type bound to RoomPushEditViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomPushEditViewModel_Factory implements Factory<RoomPushEditViewModel> {
  @Override
  public final RoomPushEditViewModel get() {
    throw null;
  }
}
