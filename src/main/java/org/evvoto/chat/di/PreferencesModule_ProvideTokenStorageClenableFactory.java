package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.entities.Cleanable;

/**
 * Exposes the token storage under the Cleanable type, separate from its TokenStorage binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesModule_ProvideTokenStorageClenableFactory implements Factory<Cleanable> {
  @Override
  public Cleanable get() {
    throw null;
  }
}
