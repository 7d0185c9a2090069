package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.multiple;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvitationsMultipleViewModel_Factory implements Factory<InvitationsMultipleViewModel> {
  @Override
  public final InvitationsMultipleViewModel get() {
    throw null;
  }
}
