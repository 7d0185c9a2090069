package org.evvoto.chat.flow.unauthenticated.forgot.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound for ForgotPasswordResultViewModel. It holds no providers for other
 * bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordResultViewModel_Factory implements Factory<ForgotPasswordResultViewModel> {
  @Override
  public ForgotPasswordResultViewModel get() {
    throw null;
}
}
