/*
 * Supplies the fully qualified class name of ForgotPasswordResultViewModel, the same string that
 * KeyModule.provide() adds to Hilt's view-model key set.
 */
package org.evvoto.chat.flow.unauthenticated.forgot.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "org.evvoto.chat.flow.unauthenticated.forgot.success.ForgotPasswordResultViewModel";
  }

  public static final class InstanceHolder {
  }
}
