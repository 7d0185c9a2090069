package org.evvoto.chat.flow.unauthenticated.register.member;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlreadyMemberViewModel_Factory implements Factory<AlreadyMemberViewModel> {
  @Override
  public final AlreadyMemberViewModel get() {
    throw null;
  }
}
