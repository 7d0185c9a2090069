package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.entities.UUIDGenerator;

/**
 * Dagger Factory for the UUIDGenerator binding; every UUIDGenerator injection site resolves
 * through get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntitiesModule_ProvideUUIDGeneratorFactory implements Factory<UUIDGenerator> {
  @Override
  public UUIDGenerator get() {
    throw null;
  }
}
