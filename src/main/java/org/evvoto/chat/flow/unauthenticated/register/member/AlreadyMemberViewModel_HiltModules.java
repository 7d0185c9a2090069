package org.evvoto.chat.flow.unauthenticated.register.member;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AlreadyMemberViewModel.class
)
public final class AlreadyMemberViewModel_HiltModules {
  /**
   * Installed in the activity-retained component; it declares no bindings.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  /**
   * Installed per view model; its provider supplies the class-name key for the view model.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
