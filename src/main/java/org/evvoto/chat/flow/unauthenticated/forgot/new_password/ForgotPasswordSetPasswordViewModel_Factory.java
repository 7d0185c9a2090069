package org.evvoto.chat.flow.unauthenticated.forgot.new_password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for ForgotPasswordSetPasswordViewModel; it has no fields, so get() receives no injected
 * dependencies.
 */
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
public final class ForgotPasswordSetPasswordViewModel_Factory implements Factory<ForgotPasswordSetPasswordViewModel> {
  @Override
  public final ForgotPasswordSetPasswordViewModel get() {
    throw null;
  }
}
