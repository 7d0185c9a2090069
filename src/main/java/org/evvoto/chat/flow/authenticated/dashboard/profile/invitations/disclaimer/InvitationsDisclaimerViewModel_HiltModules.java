package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.disclaimer;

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
 * Hilt modules for InvitationsDisclaimerViewModel: BindsModule lets the view-model component create it, and KeyModule
 * marks it as a Hilt view model for the activity-retained component.
 */
@OriginatingElement(
    topLevelClass = InvitationsDisclaimerViewModel.class
)
public final class InvitationsDisclaimerViewModel_HiltModules {
  private InvitationsDisclaimerViewModel_HiltModules() {
  }

  /**
   * Puts InvitationsDisclaimerViewModel into the view-model map that HiltViewModelFactory creates view models from.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvitationsDisclaimerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvitationsDisclaimerViewModel vm);
  }

  /**
   * Adds the class name of InvitationsDisclaimerViewModel to the key set that tells HiltViewModelFactory which view models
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
      return "org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.disclaimer.InvitationsDisclaimerViewModel";
    }
  }
}
