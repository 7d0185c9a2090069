package org.evvoto.chat.flow.unauthenticated.onboarding.voucher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Two empty modules: BindsModule per ViewModel component, KeyModule in the app-wide singleton
 * component.
 */
@OriginatingElement(
    topLevelClass = VoucherOnboardingViewModel.class
)
public final class VoucherOnboardingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
