package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RoomMembersViewModel.class
)
public final class RoomMembersViewModel_HiltModules {
  /**
   * Installed in the view-model component; empty, so no bindings are added.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in the activity-retained component; also adds no bindings.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
