package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Modules tied to RoomPushEditViewModel, installed in ActivityRetainedComponent.
 */
@OriginatingElement(
    topLevelClass = RoomPushEditViewModel.class
)
public final class RoomPushEditViewModel_HiltModules {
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
