package org.evvoto.chat.core.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserDataProviderImpl_Factory implements Factory<UserDataProviderImpl> {
  @Override
  public final UserDataProviderImpl get() {
    throw null;
  }
}
