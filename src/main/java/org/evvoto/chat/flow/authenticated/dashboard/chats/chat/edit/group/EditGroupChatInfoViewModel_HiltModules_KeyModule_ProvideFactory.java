/*
 * Serves KeyModule.provide's string through Factory: the fully qualified name of
 * EditGroupChatInfoViewModel, which must equal that class's name to match the view-model key set.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditGroupChatInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group.EditGroupChatInfoViewModel";
  }

  public static final class InstanceHolder {
  }
}
