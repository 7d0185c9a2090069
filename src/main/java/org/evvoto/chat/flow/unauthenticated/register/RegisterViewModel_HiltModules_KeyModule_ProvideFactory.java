/*
 * Returns the same string as RegisterViewModel_HiltModules.KeyModule.provide() on every call,
 * which is how the key set names RegisterViewModel.
 */
package org.evvoto.chat.flow.unauthenticated.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.unauthenticated.register.RegisterViewModel";
  }

  public static final class InstanceHolder {
  }
}
