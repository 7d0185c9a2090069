package org.evvoto.chat.flow.global.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for VersionCheckInteractorImpl. It is declared unscoped, with no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VersionCheckInteractorImpl_Factory implements Factory<VersionCheckInteractorImpl> {
  @Override
  public final VersionCheckInteractorImpl get() {
    throw null;
  }
}
