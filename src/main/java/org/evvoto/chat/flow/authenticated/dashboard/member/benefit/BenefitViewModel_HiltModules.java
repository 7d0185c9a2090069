package org.evvoto.chat.flow.authenticated.dashboard.member.benefit;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Both nested modules are empty: BindsModule goes to the singleton component and KeyModule to the
 * view model component.
 */
@OriginatingElement(
    topLevelClass = BenefitViewModel.class
)
public final class BenefitViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
