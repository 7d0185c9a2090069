package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mean the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvitationsViewModel_Factory implements Factory<InvitationsViewModel> {
  @Override
  public final InvitationsViewModel get() {
    throw null;
  }
}
