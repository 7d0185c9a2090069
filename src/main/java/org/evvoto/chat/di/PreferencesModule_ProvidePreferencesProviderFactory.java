package org.evvoto.chat.di;

import com.chibatching.kotpref.PreferencesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds the kotpref library's PreferencesProvider type rather than an interface defined in this
 * app.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesModule_ProvidePreferencesProviderFactory implements Factory<PreferencesProvider> {
  @Override
  public PreferencesProvider get() {
    throw null;
  }
}
