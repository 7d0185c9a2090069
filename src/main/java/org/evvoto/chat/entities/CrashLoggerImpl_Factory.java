/*
 * Creates CrashLoggerImpl, which takes no dependencies. create() hands out one shared factory held
 * in InstanceHolder, while get() and newInstance() build a new CrashLoggerImpl on each call.
 */
package org.evvoto.chat.entities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CrashLoggerImpl_Factory implements Factory<CrashLoggerImpl> {
  public CrashLoggerImpl_Factory() {
  }

  @Override
  public CrashLoggerImpl get() {
    return newInstance();
  }

  public static CrashLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashLoggerImpl newInstance() {
    return new CrashLoggerImpl();
  }

  // The holder class is initialized only when create() first reads INSTANCE, so the shared factory
  // is built lazily and just once.
  private static final class InstanceHolder {
    static final CrashLoggerImpl_Factory INSTANCE = new CrashLoggerImpl_Factory();
  }
}
