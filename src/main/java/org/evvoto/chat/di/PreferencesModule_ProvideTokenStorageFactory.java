/*
 * Builds TokenStorage for injection from two inputs, a StaySignInStorage and a
 * PreferencesProvider, by passing both to PreferencesModule's provideTokenStorage and
 * null-checking the result. Both input types are bound by other factories in this package, and the
 * StaySignInStorage factory shown here itself needs a PreferencesProvider.
 */
package org.evvoto.chat.di;

import com.chibatching.kotpref.PreferencesProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.StaySignInStorage;
import org.evvoto.chat.core.entities.TokenStorage;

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
public final class PreferencesModule_ProvideTokenStorageFactory implements Factory<TokenStorage> {
  private final PreferencesModule module;

  private final Provider<StaySignInStorage> staySignInStorageProvider;

  private final Provider<PreferencesProvider> preferencesProviderProvider;

  public PreferencesModule_ProvideTokenStorageFactory(PreferencesModule module, Provider<StaySignInStorage> staySignInStorageProvider, Provider<PreferencesProvider> preferencesProviderProvider) {
    this.module = module;
    this.staySignInStorageProvider = staySignInStorageProvider;
    this.preferencesProviderProvider = preferencesProviderProvider;
  }

  @Override
  public TokenStorage get() {
    // Java evaluates arguments left to right, so the StaySignInStorage is fetched before the
    // PreferencesProvider. If fetching the first one throws, the second is never requested.
    return provideTokenStorage(module, staySignInStorageProvider.get(), preferencesProviderProvider.get());
  }

  public static PreferencesModule_ProvideTokenStorageFactory create(PreferencesModule module, Provider<StaySignInStorage> staySignInStorageProvider, Provider<PreferencesProvider> preferencesProviderProvider) {
    return new PreferencesModule_ProvideTokenStorageFactory(module, staySignInStorageProvider, preferencesProviderProvider);
  }

  // Parameter order matches the module method: StaySignInStorage first, PreferencesProvider
  // second.
  public static TokenStorage provideTokenStorage(PreferencesModule instance, StaySignInStorage staySignInStorage, PreferencesProvider preferencesProvider) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenStorage(staySignInStorage, preferencesProvider));
  }
}
