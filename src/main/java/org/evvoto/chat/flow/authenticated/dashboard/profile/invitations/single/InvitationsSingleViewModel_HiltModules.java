package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.single;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the two Dagger modules Hilt pairs with InvitationsSingleViewModel, BindsModule and
 * KeyModule, both empty.
 */
@OriginatingElement(
    topLevelClass = InvitationsSingleViewModel.class
)
public final class InvitationsSingleViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
