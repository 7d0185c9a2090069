package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_share_post;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type bound to RoomSharePostViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomSharePostViewModel_Factory implements Factory<RoomSharePostViewModel> {
  @Override
  public final RoomSharePostViewModel get() {
    throw null;
  }
}
