package org.evvoto.chat.flow.unauthenticated.gdpr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for GdprUpdateViewModel: one in ActivityRetainedComponent, one in
 * SingletonComponent, both empty here.
 */
@OriginatingElement(
    topLevelClass = GdprUpdateViewModel.class
)
public final class GdprUpdateViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
