package org.evvoto.chat.flow.unauthenticated.register.beginning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds RegisterBeginningViewModel with no dependencies, making a new instance on each get().
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RegisterBeginningViewModel_Factory implements Factory<RegisterBeginningViewModel> {
  @Override
  public final RegisterBeginningViewModel get() {
    return new RegisterBeginningViewModel();
  }

  public static final class InstanceHolder {
  }
}
