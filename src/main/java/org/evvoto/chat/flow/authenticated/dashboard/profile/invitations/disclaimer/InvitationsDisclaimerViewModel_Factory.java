package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.disclaimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvitationsDisclaimerViewModel_Factory implements Factory<InvitationsDisclaimerViewModel> {
  @Override
  public final InvitationsDisclaimerViewModel get() {
    throw null;
  }
}
