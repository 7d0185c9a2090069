package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = InvitationsViewModel.class
)
public final class InvitationsViewModel_HiltModules {
  /**
   * Installed in ActivityRetainedComponent, so these bindings survive configuration changes of the
   * host activity.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
