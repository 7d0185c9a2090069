/*
 * Supplies the fully qualified name of InvitationsRoomsFilterViewModel as a String. get() returns
 * the same literal as KeyModule.provide() on every call, so both must change if the class moves.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvitationsRoomsFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.filter.InvitationsRoomsFilterViewModel";
  }

  public static final class InstanceHolder {
  }
}
