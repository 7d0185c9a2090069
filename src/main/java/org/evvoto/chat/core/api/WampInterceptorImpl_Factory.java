package org.evvoto.chat.core.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WampInterceptorImpl_Factory implements Factory<WampInterceptorImpl> {

  @Override
  public final WampInterceptorImpl get() {
    throw null;
  }
}
