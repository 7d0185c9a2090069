package org.evvoto.chat.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.entities.AppInit;

/**
 * Dagger Factory for the language AppInit, whose value comes from
 * InitializersModule.provideLanguage given the Application.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitializersModule_ProvideLanguageFactory implements Factory<AppInit> {
  @Override
  public AppInit get() {
    throw null;
  }

  // Static form that passes the module and Application unchanged to the module method, needing no
  // factory instance.
  public static AppInit provideLanguage(InitializersModule module, Application application) {
    return module.provideLanguage(application);
  }
}
