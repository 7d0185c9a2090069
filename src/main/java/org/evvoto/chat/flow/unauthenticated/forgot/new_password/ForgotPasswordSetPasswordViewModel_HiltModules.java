package org.evvoto.chat.flow.unauthenticated.forgot.new_password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ForgotPasswordSetPasswordViewModel.class
)
public final class ForgotPasswordSetPasswordViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent and contributes no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in ActivityRetainedComponent and contributes no provisions.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
