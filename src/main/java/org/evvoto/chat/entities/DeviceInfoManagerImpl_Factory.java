package org.evvoto.chat.entities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory supplying DeviceInfoManagerImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceInfoManagerImpl_Factory implements Factory<DeviceInfoManagerImpl> {
  @Override
  public final DeviceInfoManagerImpl get() {
    throw null;
  }
}
