/*
 * get() returns the fully qualified name of CompanySwitcherViewModel, which must match the string
 * in KeyModule.provide() for the key set lookup to agree.
 */
package org.evvoto.chat.flow.compose.company;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanySwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.compose.company.CompanySwitcherViewModel";
  }

  public static final class InstanceHolder {
  }
}
