package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for InvitationsRoomsViewModel. It holds no providers, so its constructor takes
 * nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvitationsRoomsViewModel_Factory implements Factory<InvitationsRoomsViewModel> {
  public InvitationsRoomsViewModel_Factory() {
  }

  @Override
  public InvitationsRoomsViewModel get() {
    throw null;
  }
}
