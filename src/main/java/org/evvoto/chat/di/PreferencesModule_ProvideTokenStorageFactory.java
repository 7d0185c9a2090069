package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.entities.TokenStorage;

/**
 * Dagger Factory for the TokenStorage binding; its Cleanable view comes from a separate factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesModule_ProvideTokenStorageFactory implements Factory<TokenStorage> {
  @Override
  public TokenStorage get() {
    throw null;
  }
}
