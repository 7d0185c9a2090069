package org.evvoto.chat.flow.unauthenticated.onboarding.voucher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for VoucherOnboardingViewModel; the empty scope and qualifier metadata mean
 * unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoucherOnboardingViewModel_Factory implements Factory<VoucherOnboardingViewModel> {
  @Override
  public final VoucherOnboardingViewModel get() {
    throw null;
  }
}
