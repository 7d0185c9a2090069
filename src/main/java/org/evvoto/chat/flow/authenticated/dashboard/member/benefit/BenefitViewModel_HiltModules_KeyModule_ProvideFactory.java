/*
 * Dagger factory for the Benefit KeyModule binding; get() returns the same fully qualified class
 * name that KeyModule.provide() adds to the view-model key set.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.benefit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BenefitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.member.benefit.BenefitViewModel";
  }

  public static final class InstanceHolder {
  }
}
