package org.evvoto.chat.flow.compose.company;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * BindsModule is installed in ViewModelComponent and KeyModule in SingletonComponent, so the key
 * is visible app-wide.
 */
@OriginatingElement(
    topLevelClass = CompanySwitcherViewModel.class
)
public final class CompanySwitcherViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
