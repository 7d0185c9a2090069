package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.VersionsCheckPreference;

/**
 * Dagger Factory for the VersionsCheckPreference binding; every injection of that type resolves
 * through get().
 */
@ScopeMetadata("javax.inject.Singleton")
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
public final class PreferencesModule_ProvideVersionsCheckPreferenceFactory implements Factory<VersionsCheckPreference> {
  private final PreferencesModule module;

  public PreferencesModule_ProvideVersionsCheckPreferenceFactory(PreferencesModule module) {
    this.module = module;
  }

  @Override
  public VersionsCheckPreference get() {
    return provideVersionsCheckPreference(module);
  }

  public static PreferencesModule_ProvideVersionsCheckPreferenceFactory create(PreferencesModule module) {
    return new PreferencesModule_ProvideVersionsCheckPreferenceFactory(module);
  }

  public static VersionsCheckPreference provideVersionsCheckPreference(PreferencesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVersionsCheckPreference());
  }
}
