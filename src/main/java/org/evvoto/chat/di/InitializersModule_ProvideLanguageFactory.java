/*
 * Produces an AppInit from the Application by calling InitializersModule's provideLanguage, with
 * the usual null check on the result.
 */
package org.evvoto.chat.di;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.AppInit;

@ScopeMetadata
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
public final class InitializersModule_ProvideLanguageFactory implements Factory<AppInit> {
  private final InitializersModule module;

  // Supplies the Application instance; it is read on each get() call, not when the factory is
  // built.
  private final Provider<Application> applicationProvider;

  public InitializersModule_ProvideLanguageFactory(InitializersModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppInit get() {
    return provideLanguage(module, applicationProvider.get());
  }

  // A static creation path equivalent to calling the constructor with the same two arguments.
  public static InitializersModule_ProvideLanguageFactory create(InitializersModule module, Provider<Application> applicationProvider) {
    return new InitializersModule_ProvideLanguageFactory(module, applicationProvider);
  }

  public static AppInit provideLanguage(InitializersModule instance, Application application) {
    // The returned AppInit must be non-null; a null from provideLanguage raises a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguage(application));
  }
}
