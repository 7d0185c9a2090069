package org.evvoto.chat.flow.global.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for VersionCheckViewModel. It is declared unscoped, with no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VersionCheckViewModel_Factory implements Factory<VersionCheckViewModel> {
  @Override
  public final VersionCheckViewModel get() {
    throw null;
  }
}
