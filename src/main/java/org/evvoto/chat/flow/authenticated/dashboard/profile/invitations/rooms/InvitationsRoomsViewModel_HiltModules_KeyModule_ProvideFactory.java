/*
 * Supplies the fully qualified name of InvitationsRoomsViewModel as a String. get() returns the
 * same literal as KeyModule.provide() on every call, so both must change if the class moves.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvitationsRoomsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.InvitationsRoomsViewModel";
  }

  public static final class InstanceHolder {
  }
}
