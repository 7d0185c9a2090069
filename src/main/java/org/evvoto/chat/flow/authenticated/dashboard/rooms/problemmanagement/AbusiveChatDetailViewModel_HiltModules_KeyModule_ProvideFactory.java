/*
 * Dagger factory that returns the fully qualified class name of AbusiveChatDetailViewModel, the
 * same string that KeyModule.provide adds to Hilt's view-model key set; the two should match.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AbusiveChatDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement.AbusiveChatDetailViewModel";
  }

  public static final class InstanceHolder {
  }
}
