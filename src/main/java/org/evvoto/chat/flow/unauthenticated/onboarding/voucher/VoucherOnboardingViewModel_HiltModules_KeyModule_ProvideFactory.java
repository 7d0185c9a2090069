/*
 * Returns the same class-name string as KeyModule.provide() on every call. That string is how the
 * key set names VoucherOnboardingViewModel as a Hilt view model.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.voucher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoucherOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.unauthenticated.onboarding.voucher.VoucherOnboardingViewModel";
  }

  public static final class InstanceHolder {
  }
}
