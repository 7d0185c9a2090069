package org.evvoto.chat.flow.unauthenticated.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Registered with Dagger as the provider of LoginViewModel instances, reached through Factory.get.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  @Override
  public final LoginViewModel get() {
    // Always fails; this factory provides no instance.
    throw null;
  }
}
