/*
 * Dagger factory that returns ChatsViewModel's fully qualified class name; the text must match
 * that class and KeyModule.provide(), so renaming or moving the class means updating both.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.chats.ChatsViewModel";
  }

  public static final class InstanceHolder {
  }
}
