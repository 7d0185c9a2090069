package org.evvoto.chat.flow.unauthenticated.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for RegisterViewModel; no scope or qualifier is recorded.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  @Override
  public final RegisterViewModel get() {
    throw null;
  }
}
