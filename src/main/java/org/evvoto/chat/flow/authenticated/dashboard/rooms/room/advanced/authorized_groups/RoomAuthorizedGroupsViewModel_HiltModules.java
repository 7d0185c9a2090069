package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.authorized_groups;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Dagger modules Hilt installs for RoomAuthorizedGroupsViewModel's bindings and key.
 */
@OriginatingElement
public final class RoomAuthorizedGroupsViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
