package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RoomCreateViewModel_Factory implements Factory<RoomCreateViewModel> {
  @Override
  public final RoomCreateViewModel get() {
    throw null;
  }
}
