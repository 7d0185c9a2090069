package org.evvoto.chat.flow.unauthenticated.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for RegisterCredentialsExecutor, with no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterCredentialsExecutor_Factory implements Factory<RegisterCredentialsExecutor> {
  @Override
  public final RegisterCredentialsExecutor get() {
    throw null;
  }
}
