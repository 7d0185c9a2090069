package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.entities.VersionsCheckPreference;

/**
 * Dagger Factory for the VersionsCheckPreference binding; every injection of that type resolves
 * through get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesModule_ProvideVersionsCheckPreferenceFactory implements Factory<VersionsCheckPreference> {
  @Override
  public VersionsCheckPreference get() {
    throw null;
  }
}
