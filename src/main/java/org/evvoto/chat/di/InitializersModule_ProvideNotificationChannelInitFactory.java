package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.entities.AppInit;

/**
 * Dagger Factory for the notification-channel AppInit, one of several factories in this package
 * typed AppInit.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitializersModule_ProvideNotificationChannelInitFactory implements Factory<AppInit> {
  @Override
  public AppInit get() {
    throw null;
  }
}
