package org.evvoto.chat.core.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserOnboardingRestControllerApiProviderImpl_Factory
    implements Factory<UserOnboardingRestControllerApiProviderImpl> {

  @Override
  public final UserOnboardingRestControllerApiProviderImpl get() {
    throw null;
  }
}
