package org.evvoto.chat.flow.global.update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * BindsModule belongs to ViewModelComponent and KeyModule to SingletonComponent. Both currently
 * declare nothing.
 */
@OriginatingElement(
    topLevelClass = VersionCheckViewModel.class
)
public final class VersionCheckViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
