package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_name;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Modules tied to RoomNameViewModel, installed in ActivityRetainedComponent.
 */
@OriginatingElement(
    topLevelClass = RoomNameViewModel.class
)
public final class RoomNameViewModel_HiltModules {
  /**
   * BindsModule and KeyModule each declare no bindings here.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
