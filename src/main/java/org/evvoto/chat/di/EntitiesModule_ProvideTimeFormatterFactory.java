/*
 * Builds TimeFormatter values for injection by fetching a TimeProvider and passing it to
 * EntitiesModule's provideTimeFormatter, rejecting a null result.
 */
package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.TimeFormatter;
import org.evvoto.chat.core.entities.TimeProvider;

/**
 * No instance is cached here despite the recorded Singleton scope; each get() fetches a
 * TimeProvider and calls the module again.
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
public final class EntitiesModule_ProvideTimeFormatterFactory implements Factory<TimeFormatter> {
  private final EntitiesModule module;

  private final Provider<TimeProvider> timeProviderProvider;

  public EntitiesModule_ProvideTimeFormatterFactory(EntitiesModule module, Provider<TimeProvider> timeProviderProvider) {
    this.module = module;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public TimeFormatter get() {
    // The TimeProvider is fetched on every call rather than at construction, so the formatter
    // receives whatever that provider returns at this moment.
    return provideTimeFormatter(module, timeProviderProvider.get());
  }

  public static EntitiesModule_ProvideTimeFormatterFactory create(EntitiesModule module, Provider<TimeProvider> timeProviderProvider) {
    return new EntitiesModule_ProvideTimeFormatterFactory(module, timeProviderProvider);
  }

  public static TimeFormatter provideTimeFormatter(EntitiesModule instance, TimeProvider timeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeFormatter(timeProvider));
  }
}
