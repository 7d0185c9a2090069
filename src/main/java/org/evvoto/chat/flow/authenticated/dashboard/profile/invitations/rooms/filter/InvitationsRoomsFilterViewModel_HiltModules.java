package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the two Dagger modules Hilt pairs with InvitationsRoomsFilterViewModel, BindsModule and
 * KeyModule, both empty.
 */
@OriginatingElement(
    topLevelClass = InvitationsRoomsFilterViewModel.class
)
public final class InvitationsRoomsFilterViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
