package org.evvoto.chat.entities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each call to get() builds a new PushNotificationManagerImpl, because this factory keeps no
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationManagerImpl_Factory implements Factory<PushNotificationManagerImpl> {
  @Override
  public final PushNotificationManagerImpl get() {
    return new PushNotificationManagerImpl();
  }

  public static final class InstanceHolder {
  }
}
