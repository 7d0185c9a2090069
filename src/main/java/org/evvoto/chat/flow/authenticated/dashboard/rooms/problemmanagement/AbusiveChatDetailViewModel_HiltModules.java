package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement;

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
 * Hilt modules for AbusiveChatDetailViewModel: BindsModule lets the view-model component create it, and KeyModule
 * marks it as a Hilt view model for the activity-retained component.
 */
@OriginatingElement(
    topLevelClass = AbusiveChatDetailViewModel.class
)
public final class AbusiveChatDetailViewModel_HiltModules {
  private AbusiveChatDetailViewModel_HiltModules() {
  }

  /**
   * Puts AbusiveChatDetailViewModel into the view-model map that HiltViewModelFactory creates view models from.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AbusiveChatDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AbusiveChatDetailViewModel vm);
  }

  /**
   * Adds the class name of AbusiveChatDetailViewModel to the key set that tells HiltViewModelFactory which view models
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
      return "org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement.AbusiveChatDetailViewModel";
    }
  }
}
