package org.evvoto.chat.flow.unauthenticated.forgot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ForgotPasswordViewModel.class
)
public final class ForgotPasswordViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent and declares no bindings of its own.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in ActivityRetainedComponent and declares no provisions of its own.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
