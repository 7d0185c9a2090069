package org.evvoto.chat.flow.unauthenticated.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Two empty modules: BindsModule per ViewModel component, KeyModule in the app-wide singleton
 * component.
 */
@OriginatingElement(
    topLevelClass = RegisterViewModel.class
)
public final class RegisterViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
