/*
 * Supplies the kotpref PreferencesProvider by passing an application Context to
 * PreferencesModule's providePreferencesProvider and null-checking the result. Other preference
 * factories in this package take this PreferencesProvider as their input.
 */
package org.evvoto.chat.di;

import android.content.Context;
import com.chibatching.kotpref.PreferencesProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded ApplicationContext qualifier applies to the Context input. The Singleton scope is
 * only recorded, because get() calls the module anew each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PreferencesModule_ProvidePreferencesProviderFactory implements Factory<PreferencesProvider> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvidePreferencesProviderFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesProvider get() {
    // The Context is fetched when get() runs, so creating the factory does not need a Context yet.
    return providePreferencesProvider(module, contextProvider.get());
  }

  public static PreferencesModule_ProvidePreferencesProviderFactory create(PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesModule_ProvidePreferencesProviderFactory(module, contextProvider);
  }

  public static PreferencesProvider providePreferencesProvider(PreferencesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesProvider(context));
  }
}
