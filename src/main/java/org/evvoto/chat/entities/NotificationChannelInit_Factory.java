package org.evvoto.chat.entities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory supplying NotificationChannelInit.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationChannelInit_Factory implements Factory<NotificationChannelInit> {
  @Override
  public final NotificationChannelInit get() {
    throw null;
  }
}
