package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group;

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
 * Hilt modules for EditGroupChatUsersPagedViewModel: BindsModule lets the view-model component create it, and KeyModule
 * marks it as a Hilt view model for the activity-retained component.
 */
@OriginatingElement(
    topLevelClass = EditGroupChatUsersPagedViewModel.class
)
public final class EditGroupChatUsersPagedViewModel_HiltModules {
  private EditGroupChatUsersPagedViewModel_HiltModules() {
  }

  /**
   * Puts EditGroupChatUsersPagedViewModel into the view-model map that HiltViewModelFactory creates view models from.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditGroupChatUsersPagedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditGroupChatUsersPagedViewModel vm);
  }

  /**
   * Adds the class name of EditGroupChatUsersPagedViewModel to the key set that tells HiltViewModelFactory which view models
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
      return "org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group.EditGroupChatUsersPagedViewModel";
    }
  }
}
