package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the two Dagger modules Hilt pairs with InvitationsRoomsViewModel, BindsModule and
 * KeyModule, both empty.
 */
@OriginatingElement(
    topLevelClass = InvitationsRoomsViewModel.class
)
public final class InvitationsRoomsViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
