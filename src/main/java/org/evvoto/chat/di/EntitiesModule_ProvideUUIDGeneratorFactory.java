/*
 * Supplies UUIDGenerator values by calling EntitiesModule's provideUUIDGenerator, which takes no
 * further inputs, and refusing a null result.
 */
package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.UUIDGenerator;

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
public final class EntitiesModule_ProvideUUIDGeneratorFactory implements Factory<UUIDGenerator> {
  private final EntitiesModule module;

  public EntitiesModule_ProvideUUIDGeneratorFactory(EntitiesModule module) {
    this.module = module;
  }

  @Override
  public UUIDGenerator get() {
    return provideUUIDGenerator(module);
  }

  // Equivalent to calling the constructor with the same module; it returns a new factory on each
  // call.
  public static EntitiesModule_ProvideUUIDGeneratorFactory create(EntitiesModule module) {
    return new EntitiesModule_ProvideUUIDGeneratorFactory(module);
  }

  public static UUIDGenerator provideUUIDGenerator(EntitiesModule instance) {
    // If provideUUIDGenerator returns null, checkNotNullFromProvides throws, so get() either
    // returns a non-null generator or fails.
    return Preconditions.checkNotNullFromProvides(instance.provideUUIDGenerator());
  }
}
