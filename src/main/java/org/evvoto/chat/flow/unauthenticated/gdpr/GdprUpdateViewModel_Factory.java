package org.evvoto.chat.flow.unauthenticated.gdpr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound for GdprUpdateViewModel. It keeps no providers for other bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GdprUpdateViewModel_Factory implements Factory<GdprUpdateViewModel> {
  @Override
  public GdprUpdateViewModel get() {
    throw null;
}
}
