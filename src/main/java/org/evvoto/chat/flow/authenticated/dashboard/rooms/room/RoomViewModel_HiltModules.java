package org.evvoto.chat.flow.authenticated.dashboard.rooms.room;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Dagger modules Hilt installs for RoomViewModel's bindings and key.
 */
@OriginatingElement
public final class RoomViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
