/*
 * Builds ProblemManagementStorage for injection on top of a PreferencesProvider. get() fetches
 * that PreferencesProvider, passes it to PreferencesModule's provideProblemManagementStorage, and
 * rejects a null result. The PreferencesProvider input is the type supplied by
 * PreferencesModule_ProvidePreferencesProviderFactory.
 */
package org.evvoto.chat.di;

import com.chibatching.kotpref.PreferencesProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.ProblemManagementStorage;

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
public final class PreferencesModule_ProvideProblemManagementStorageFactory implements Factory<ProblemManagementStorage> {
  private final PreferencesModule module;

  // A Provider whose values are PreferencesProvider objects; its get() runs once for each storage
  // request.
  private final Provider<PreferencesProvider> preferencesProviderProvider;

  public PreferencesModule_ProvideProblemManagementStorageFactory(PreferencesModule module, Provider<PreferencesProvider> preferencesProviderProvider) {
    this.module = module;
    this.preferencesProviderProvider = preferencesProviderProvider;
  }

  @Override
  public ProblemManagementStorage get() {
    // The outer get() belongs to this factory; the inner get() resolves the PreferencesProvider
    // argument first.
    return provideProblemManagementStorage(module, preferencesProviderProvider.get());
  }

  public static PreferencesModule_ProvideProblemManagementStorageFactory create(PreferencesModule module, Provider<PreferencesProvider> preferencesProviderProvider) {
    return new PreferencesModule_ProvideProblemManagementStorageFactory(module, preferencesProviderProvider);
  }

  public static ProblemManagementStorage provideProblemManagementStorage(PreferencesModule instance, PreferencesProvider preferencesProvider) {
    // Throws a NullPointerException if the module returns null storage.
    return Preconditions.checkNotNullFromProvides(instance.provideProblemManagementStorage(preferencesProvider));
  }
}
