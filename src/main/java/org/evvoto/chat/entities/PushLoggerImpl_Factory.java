package org.evvoto.chat.entities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory supplying PushLoggerImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushLoggerImpl_Factory implements Factory<PushLoggerImpl> {
  @Override
  public final PushLoggerImpl get() {
    throw null;
  }
}
