package org.evvoto.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AndroidPermissionManagerImpl_Factory implements Factory<AndroidPermissionManagerImpl> {
  /**
   * Every call builds a fresh AndroidPermissionManagerImpl, because nothing here caches the
   * instance or shares it between callers.
   */
  @Override
  public final AndroidPermissionManagerImpl get() {
    return new AndroidPermissionManagerImpl();
  }

  public static final class InstanceHolder {
  }
}
