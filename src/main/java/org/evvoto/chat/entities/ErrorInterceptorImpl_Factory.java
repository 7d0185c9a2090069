package org.evvoto.chat.entities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory supplying ErrorInterceptorImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorInterceptorImpl_Factory implements Factory<ErrorInterceptorImpl> {
  @Override
  public final ErrorInterceptorImpl get() {
    throw null;
  }
}
