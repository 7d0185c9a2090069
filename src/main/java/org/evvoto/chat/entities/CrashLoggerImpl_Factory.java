package org.evvoto.chat.entities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each call to get() builds a new CrashLoggerImpl, because this factory keeps no instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrashLoggerImpl_Factory implements Factory<CrashLoggerImpl> {
  @Override
  public final CrashLoggerImpl get() {
    return new CrashLoggerImpl();
  }

  public static final class InstanceHolder {
  }
}
