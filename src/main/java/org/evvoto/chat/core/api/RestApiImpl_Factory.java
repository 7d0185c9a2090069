package org.evvoto.chat.core.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RestApiImpl_Factory implements Factory<RestApiImpl> {

  @Override
  public final RestApiImpl get() {
    throw null;
  }
}
