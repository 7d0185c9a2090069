package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_description;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RoomDescriptionViewModel.class
)
public final class RoomDescriptionViewModel_HiltModules {
  /**
   * Installed in the view-model component; empty, so it binds nothing there.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in the activity-retained component; also empty.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
