package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.entities.TimeFormatter;

/**
 * Dagger Factory for the TimeFormatter binding; every TimeFormatter injection site resolves
 * through get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntitiesModule_ProvideTimeFormatterFactory implements Factory<TimeFormatter> {
  @Override
  public TimeFormatter get() {
    throw null;
  }
}
