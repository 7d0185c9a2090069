/*
 * Dagger factory for the KeyModule binding. get() returns the fully qualified
 * ForwardPagedViewModel class name, matching the string that KeyModule.provide() adds to the key
 * set.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForwardPagedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward.ForwardPagedViewModel";
  }

  public static final class InstanceHolder {
  }
}
