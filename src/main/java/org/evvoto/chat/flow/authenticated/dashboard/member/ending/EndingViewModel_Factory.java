package org.evvoto.chat.flow.authenticated.dashboard.member.ending;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds no providers and declares no constructor parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EndingViewModel_Factory implements Factory<EndingViewModel> {
  @Override
  public final EndingViewModel get() {
    throw null;
  }
}
