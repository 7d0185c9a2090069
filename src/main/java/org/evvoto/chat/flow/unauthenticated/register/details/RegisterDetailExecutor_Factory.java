package org.evvoto.chat.flow.unauthenticated.register.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for RegisterDetailExecutor. It takes no inputs.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RegisterDetailExecutor_Factory implements Factory<RegisterDetailExecutor> {
  @Override
  public final RegisterDetailExecutor get() {
    throw null;
  }
}
