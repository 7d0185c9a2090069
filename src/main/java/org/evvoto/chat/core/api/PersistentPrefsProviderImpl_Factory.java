package org.evvoto.chat.core.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PersistentPrefsProviderImpl_Factory implements Factory<PersistentPrefsProviderImpl> {

  @Override
  public final PersistentPrefsProviderImpl get() {
    throw null;
  }
}
