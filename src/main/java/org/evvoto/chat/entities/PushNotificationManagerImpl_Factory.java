/*
 * Creates PushNotificationManagerImpl, which takes no dependencies. create() returns one shared
 * factory from InstanceHolder, but get() and newInstance() still build a new manager on each call
 * because the binding is unscoped.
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
public final class PushNotificationManagerImpl_Factory implements Factory<PushNotificationManagerImpl> {
  public PushNotificationManagerImpl_Factory() {
  }

  @Override
  public PushNotificationManagerImpl get() {
    return newInstance();
  }

  public static PushNotificationManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationManagerImpl newInstance() {
    return new PushNotificationManagerImpl();
  }

  // This is initialized lazily when create() first touches INSTANCE, and only once, under the
  // JVM's class-initialization rules.
  private static final class InstanceHolder {
    static final PushNotificationManagerImpl_Factory INSTANCE = new PushNotificationManagerImpl_Factory();
  }
}
