package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules are empty and install into ActivityRetainedComponent, the component that
 * survives configuration changes.
 */
@OriginatingElement(
    topLevelClass = NewGroupChatUsersPagedViewModel.class
)
public final class NewGroupChatUsersPagedViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
