/*
 * Dagger factory for the key-set entry: get() returns the fully qualified
 * InvitationsDisclaimerViewModel class name, the same string KeyModule.provide() gives.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.disclaimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvitationsDisclaimerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.disclaimer.InvitationsDisclaimerViewModel";
  }

  public static final class InstanceHolder {
  }
}
