package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.authorized_groups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory consulted whenever a RoomAuthorizedGroupsViewModel is requested from the object
 * graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomAuthorizedGroupsViewModel_Factory implements Factory<RoomAuthorizedGroupsViewModel> {
  @Override
  public final RoomAuthorizedGroupsViewModel get() {
    throw null;
  }
}
