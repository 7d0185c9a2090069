package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for InvitationsSingleViewModel. It holds no providers, so its constructor takes
 * nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvitationsSingleViewModel_Factory implements Factory<InvitationsSingleViewModel> {
  public InvitationsSingleViewModel_Factory() {
  }

  @Override
  public InvitationsSingleViewModel get() {
    throw null;
  }
}
