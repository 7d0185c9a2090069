/*
 * Dagger factory for the Ending KeyModule binding; get() returns the same fully qualified class
 * name that KeyModule.provide() places in the view-model key set.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.ending;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EndingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.member.ending.EndingViewModel";
  }

  public static final class InstanceHolder {
  }
}
