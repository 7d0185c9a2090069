package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.entities.StaySignInStorage;

/**
 * Dagger Factory for the StaySignInStorage binding; its Cleanable view comes from a separate
 * factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesModule_ProvideStaySignInStorageFactory implements Factory<StaySignInStorage> {
  @Override
  public StaySignInStorage get() {
    throw null;
  }
}
