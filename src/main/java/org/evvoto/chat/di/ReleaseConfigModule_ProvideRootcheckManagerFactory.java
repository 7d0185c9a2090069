package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.entities.RootcheckManager;

/**
 * Dagger Factory for the RootcheckManager binding, declared in ReleaseConfigModule rather than
 * EntitiesModule.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReleaseConfigModule_ProvideRootcheckManagerFactory implements Factory<RootcheckManager> {
  @Override
  public RootcheckManager get() {
    throw null;
  }
}
