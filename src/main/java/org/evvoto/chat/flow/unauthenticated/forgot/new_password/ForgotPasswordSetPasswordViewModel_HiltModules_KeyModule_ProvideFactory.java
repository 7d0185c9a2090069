/*
 * Returns the fully qualified name of ForgotPasswordSetPasswordViewModel, matching the string
 * KeyModule.provide() contributes to the view-model key set.
 */
package org.evvoto.chat.flow.unauthenticated.forgot.new_password;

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
public final class ForgotPasswordSetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Has to equal the view model's package and class name; renaming or moving that class means
    // updating this value.
    return "org.evvoto.chat.flow.unauthenticated.forgot.new_password.ForgotPasswordSetPasswordViewModel";
  }

  public static final class InstanceHolder {
  }
}
