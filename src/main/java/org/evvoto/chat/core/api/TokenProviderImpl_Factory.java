package org.evvoto.chat.core.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TokenProviderImpl_Factory implements Factory<TokenProviderImpl> {
  @Override
  public final TokenProviderImpl get() {
    throw null;
  }
}
