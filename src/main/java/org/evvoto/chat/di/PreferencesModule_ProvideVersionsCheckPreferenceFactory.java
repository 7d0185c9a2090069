/*
 * Supplies VersionsCheckPreference by handing a PreferencesProvider to PreferencesModule's
 * provideVersionsCheckPreference and rejecting a null result. It follows the same single-input
 * pattern as the other preference-backed factories in this package.
 */
package org.evvoto.chat.di;

import com.chibatching.kotpref.PreferencesProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.VersionsCheckPreference;

/**
 * The Singleton scope is recorded in metadata only; this class stores the module and the provider
 * but never the built preference.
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

  private final Provider<PreferencesProvider> preferencesProviderProvider;

  public PreferencesModule_ProvideVersionsCheckPreferenceFactory(PreferencesModule module, Provider<PreferencesProvider> preferencesProviderProvider) {
    this.module = module;
    this.preferencesProviderProvider = preferencesProviderProvider;
  }

  @Override
  public VersionsCheckPreference get() {
    // The PreferencesProvider is resolved on every call, before the module runs.
    return provideVersionsCheckPreference(module, preferencesProviderProvider.get());
  }

  public static PreferencesModule_ProvideVersionsCheckPreferenceFactory create(PreferencesModule module, Provider<PreferencesProvider> preferencesProviderProvider) {
    return new PreferencesModule_ProvideVersionsCheckPreferenceFactory(module, preferencesProviderProvider);
  }

  public static VersionsCheckPreference provideVersionsCheckPreference(PreferencesModule instance, PreferencesProvider preferencesProvider) {
    // checkNotNullFromProvides raises a NullPointerException on a null return, so injection sites
    // never see null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionsCheckPreference(preferencesProvider));
  }
}
