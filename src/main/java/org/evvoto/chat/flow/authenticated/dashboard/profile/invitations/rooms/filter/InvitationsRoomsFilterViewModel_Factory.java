package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for InvitationsRoomsFilterViewModel. It holds no providers, so its constructor
 * takes nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvitationsRoomsFilterViewModel_Factory implements Factory<InvitationsRoomsFilterViewModel> {
  public InvitationsRoomsFilterViewModel_Factory() {
  }

  @Override
  public InvitationsRoomsFilterViewModel get() {
    throw null;
  }
}
