package org.evvoto.chat.flow.authenticated.dashboard.member.benefit;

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
public final class BenefitViewModel_Factory implements Factory<BenefitViewModel> {
  @Override
  public final BenefitViewModel get() {
    throw null;
  }
}
