/*
 * Supplies, as a Dagger Factory, the fully qualified name of LoginViewModel, the same string that
 * LoginViewModel_HiltModules.KeyModule.provide() adds to the view-model key set.
 */
package org.evvoto.chat.flow.unauthenticated.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.unauthenticated.login.LoginViewModel";
  }

  public static final class InstanceHolder {
  }
}
