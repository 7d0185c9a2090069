package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.email;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class InvitationsRoomsFilterViewModel_HiltModules {
  @Module
  @InstallIn
  public static final class KeyModule {
  }

  @Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
