/*
 * Supplies TimeProvider values by calling EntitiesModule's no-argument provideTimeProvider and
 * null-checking the result; it has no inputs besides the module.
 */
package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.TimeProvider;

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
public final class EntitiesModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  private final EntitiesModule module;

  public EntitiesModule_ProvideTimeProviderFactory(EntitiesModule module) {
    this.module = module;
  }

  @Override
  public TimeProvider get() {
    // Each call delegates to the static method, which calls the module anew; nothing is remembered
    // between calls.
    return provideTimeProvider(module);
  }

  public static EntitiesModule_ProvideTimeProviderFactory create(EntitiesModule module) {
    return new EntitiesModule_ProvideTimeProviderFactory(module);
  }

  public static TimeProvider provideTimeProvider(EntitiesModule instance) {
    // A null return from the module raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeProvider());
  }
}
