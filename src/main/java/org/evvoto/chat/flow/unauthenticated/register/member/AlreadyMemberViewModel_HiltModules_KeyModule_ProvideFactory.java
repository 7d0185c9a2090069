/*
 * Supplies, as a Dagger factory, the fully qualified AlreadyMemberViewModel class name that
 * KeyModule adds to Hilt's view-model key set.
 */
package org.evvoto.chat.flow.unauthenticated.register.member;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlreadyMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.unauthenticated.register.member.AlreadyMemberViewModel";
  }

  public static final class InstanceHolder {
  }
}
