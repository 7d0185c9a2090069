package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RoomEditViewModel_Factory implements Factory<RoomEditViewModel> {
  @Override
  public final RoomEditViewModel get() {
    throw null;
  }
}
