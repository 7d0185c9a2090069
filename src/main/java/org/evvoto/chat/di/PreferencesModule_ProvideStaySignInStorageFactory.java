/*
 * Builds StaySignInStorage from a PreferencesProvider by calling PreferencesModule's
 * provideStaySignInStorage and null-checking the result. The StaySignInStorage type it binds is an
 * input both to the Cleanable adapter factory and to the TokenStorage factory in this package.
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

/**
 * The Singleton scope is only recorded. This class does not keep the storage, so each get()
 * returns whatever a new call to the module yields.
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
public final class PreferencesModule_ProvideStaySignInStorageFactory implements Factory<StaySignInStorage> {
  private final PreferencesModule module;

  private final Provider<PreferencesProvider> preferencesProviderProvider;

  public PreferencesModule_ProvideStaySignInStorageFactory(PreferencesModule module, Provider<PreferencesProvider> preferencesProviderProvider) {
    this.module = module;
    this.preferencesProviderProvider = preferencesProviderProvider;
  }

  @Override
  public StaySignInStorage get() {
    // The PreferencesProvider is resolved first, then handed to the module.
    return provideStaySignInStorage(module, preferencesProviderProvider.get());
  }

  public static PreferencesModule_ProvideStaySignInStorageFactory create(PreferencesModule module, Provider<PreferencesProvider> preferencesProviderProvider) {
    return new PreferencesModule_ProvideStaySignInStorageFactory(module, preferencesProviderProvider);
  }

  public static StaySignInStorage provideStaySignInStorage(PreferencesModule instance, PreferencesProvider preferencesProvider) {
    // A null storage from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStaySignInStorage(preferencesProvider));
  }
}
