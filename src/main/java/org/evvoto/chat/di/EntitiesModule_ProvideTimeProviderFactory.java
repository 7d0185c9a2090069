package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.entities.TimeProvider;

/**
 * Dagger Factory for the TimeProvider binding; every TimeProvider injection site resolves through
 * get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntitiesModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  @Override
  public TimeProvider get() {
    throw null;
  }
}
