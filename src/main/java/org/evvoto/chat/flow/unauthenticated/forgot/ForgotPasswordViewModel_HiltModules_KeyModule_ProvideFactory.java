/*
 * Supplies the fully qualified name of ForgotPasswordViewModel as a constant, the same value
 * KeyModule.provide() adds to the view-model key set.
 */
package org.evvoto.chat.flow.unauthenticated.forgot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Must equal the view model's package plus class name, or the key stops matching it.
    return "org.evvoto.chat.flow.unauthenticated.forgot.ForgotPasswordViewModel";
  }

  public static final class InstanceHolder {
  }
}
