package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Binds go in the activity-retained component so view models survive configuration changes. Keys
 * go in the singleton component.
 */
@OriginatingElement(
    topLevelClass = AbusiveChatUsersViewModel.class
)
public final class AbusiveChatUsersViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
