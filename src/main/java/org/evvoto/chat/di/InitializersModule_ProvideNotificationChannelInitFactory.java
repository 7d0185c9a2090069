/*
 * Exposes a NotificationChannelInit as an AppInit for injection. get() takes the
 * NotificationChannelInit from its provider, hands it to InitializersModule's
 * provideNotificationChannelInit, and null-checks the AppInit that comes back.
 */
package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.AppInit;
import org.evvoto.chat.entities.NotificationChannelInit;

/**
 * Unscoped: the class keeps no result between calls, and the annotations record no scope or
 * qualifier.
 */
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
public final class InitializersModule_ProvideNotificationChannelInitFactory implements Factory<AppInit> {
  private final InitializersModule module;

  // Source of the NotificationChannelInit argument; it is asked for a value only inside get().
  private final Provider<NotificationChannelInit> notificationChannelInitProvider;

  public InitializersModule_ProvideNotificationChannelInitFactory(InitializersModule module, Provider<NotificationChannelInit> notificationChannelInitProvider) {
    this.module = module;
    this.notificationChannelInitProvider = notificationChannelInitProvider;
  }

  @Override
  public AppInit get() {
    return provideNotificationChannelInit(module, notificationChannelInitProvider.get());
  }

  public static InitializersModule_ProvideNotificationChannelInitFactory create(InitializersModule module, Provider<NotificationChannelInit> notificationChannelInitProvider) {
    return new InitializersModule_ProvideNotificationChannelInitFactory(module, notificationChannelInitProvider);
  }

  public static AppInit provideNotificationChannelInit(InitializersModule instance, NotificationChannelInit notificationChannelInit) {
    // A null AppInit from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationChannelInit(notificationChannelInit));
  }
}
