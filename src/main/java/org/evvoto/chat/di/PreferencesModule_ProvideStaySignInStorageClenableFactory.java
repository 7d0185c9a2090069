/*
 * Exposes the StaySignInStorage as a Cleanable. get() takes the storage from its provider and
 * passes it to PreferencesModule's provideStaySignInStorageClenable, then returns the non-null
 * result.
 */
package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.Cleanable;
import org.evvoto.chat.core.entities.StaySignInStorage;

/**
 * Unscoped, so each get() asks the module for a Cleanable again; whether the underlying storage is
 * shared depends on the provider passed in.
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
public final class PreferencesModule_ProvideStaySignInStorageClenableFactory implements Factory<Cleanable> {
  private final PreferencesModule module;

  // Provider of the StaySignInStorage to adapt; it is not read until get().
  private final Provider<StaySignInStorage> storageProvider;

  public PreferencesModule_ProvideStaySignInStorageClenableFactory(PreferencesModule module, Provider<StaySignInStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public Cleanable get() {
    return provideStaySignInStorageClenable(module, storageProvider.get());
  }

  public static PreferencesModule_ProvideStaySignInStorageClenableFactory create(PreferencesModule module, Provider<StaySignInStorage> storageProvider) {
    return new PreferencesModule_ProvideStaySignInStorageClenableFactory(module, storageProvider);
  }

  public static Cleanable provideStaySignInStorageClenable(PreferencesModule instance, StaySignInStorage storage) {
    // checkNotNullFromProvides fails with a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStaySignInStorageClenable(storage));
  }
}
