package org.evvoto.chat.flow.unauthenticated.register;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules for RegisterViewModel: BindsModule lets the view-model component create it, and KeyModule
 * marks it as a Hilt view model for the activity-retained component.
 */
@OriginatingElement(
    topLevelClass = RegisterViewModel.class
)
public final class RegisterViewModel_HiltModules {
  private RegisterViewModel_HiltModules() {
  }

  /**
   * Puts RegisterViewModel into the view-model map that HiltViewModelFactory creates view models from.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegisterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegisterViewModel vm);
  }

  /**
   * Adds the class name of RegisterViewModel to the key set that tells HiltViewModelFactory which view models
   * it creates.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "org.evvoto.chat.flow.unauthenticated.register.RegisterViewModel";
    }
  }
}
