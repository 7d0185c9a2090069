package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvitationsRoomsFilterViewModel_Factory implements Factory<InvitationsRoomsFilterViewModel> {
  @Override
  public final InvitationsRoomsFilterViewModel get() {
    throw null;
  }
}
