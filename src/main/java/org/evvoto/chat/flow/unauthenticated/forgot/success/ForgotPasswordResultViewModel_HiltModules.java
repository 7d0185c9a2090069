package org.evvoto.chat.flow.unauthenticated.forgot.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the Hilt modules tied to ForgotPasswordResultViewModel, one in ActivityRetainedComponent
 * and one in SingletonComponent. Both are empty here.
 */
@OriginatingElement(
    topLevelClass = ForgotPasswordResultViewModel.class
)
public final class ForgotPasswordResultViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
