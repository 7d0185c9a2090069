/*
 * Adapts the TokenStorage into a Cleanable. get() takes the storage from its provider, passes it
 * to PreferencesModule's provideTokenStorageClenable, and returns the null-checked result.
 */
package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.Cleanable;
import org.evvoto.chat.core.entities.TokenStorage;

/**
 * No scope or qualifier is recorded, so nothing is cached and each get() reaches the module again.
 */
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
public final class PreferencesModule_ProvideTokenStorageClenableFactory implements Factory<Cleanable> {
  private final PreferencesModule module;

  // Provider of the TokenStorage; it is read only when get() runs.
  private final Provider<TokenStorage> storageProvider;

  public PreferencesModule_ProvideTokenStorageClenableFactory(PreferencesModule module, Provider<TokenStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public Cleanable get() {
    return provideTokenStorageClenable(module, storageProvider.get());
  }

  public static PreferencesModule_ProvideTokenStorageClenableFactory create(PreferencesModule module, Provider<TokenStorage> storageProvider) {
    return new PreferencesModule_ProvideTokenStorageClenableFactory(module, storageProvider);
  }

  public static Cleanable provideTokenStorageClenable(PreferencesModule instance, TokenStorage storage) {
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenStorageClenable(storage));
  }
}
