package org.evvoto.chat.flow.unauthenticated.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Registered with Dagger as the provider of AuthViewModel instances, reached through Factory.get.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  @Override
  public final AuthViewModel get() {
    // Always fails; this factory provides no instance.
    throw null;
  }
}
