package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.entities.ProblemManagementStorage;

/**
 * Dagger Factory for the ProblemManagementStorage binding; every injection of that type resolves
 * through get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesModule_ProvideProblemManagementStorageFactory implements Factory<ProblemManagementStorage> {
  @Override
  public ProblemManagementStorage get() {
    throw null;
  }
}
