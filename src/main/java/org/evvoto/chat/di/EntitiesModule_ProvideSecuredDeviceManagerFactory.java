package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.entities.SecuredDeviceManager;

/**
 * Dagger Factory for the SecuredDeviceManager binding; the component calls get() whenever one is
 * injected.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntitiesModule_ProvideSecuredDeviceManagerFactory implements Factory<SecuredDeviceManager> {
  @Override
  public SecuredDeviceManager get() {
    throw null;
  }
}
