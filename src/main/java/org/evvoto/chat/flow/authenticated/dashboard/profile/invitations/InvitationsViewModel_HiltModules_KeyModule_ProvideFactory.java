/*
 * A Dagger factory that returns the fully qualified class name of InvitationsViewModel, the same
 * string KeyModule.provide() adds to Hilt's view-model key set.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvitationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.InvitationsViewModel";
  }

  public static final class InstanceHolder {
  }
}
