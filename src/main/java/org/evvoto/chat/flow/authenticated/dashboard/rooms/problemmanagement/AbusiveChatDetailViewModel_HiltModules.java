package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * BindsModule goes in the activity-retained component, which outlives configuration changes.
 * KeyModule goes in the singleton component.
 */
@OriginatingElement(
    topLevelClass = AbusiveChatDetailViewModel.class
)
public final class AbusiveChatDetailViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
