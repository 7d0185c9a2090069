/*
 * Dagger factory for the KeyModule binding. get() returns the fully qualified
 * EditSingleChatViewModel class name, the same string that KeyModule.provide() contributes to the
 * view-model key set.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditSingleChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.single.EditSingleChatViewModel";
  }

  public static final class InstanceHolder {
  }
}
