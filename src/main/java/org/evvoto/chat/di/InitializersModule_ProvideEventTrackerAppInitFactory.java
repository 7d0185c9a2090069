package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.entities.AppInit;

/**
 * Binds AppInit, the same type the language and notification-channel factories here return.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitializersModule_ProvideEventTrackerAppInitFactory implements Factory<AppInit> {
  @Override
  public AppInit get() {
    throw null;
  }
}
