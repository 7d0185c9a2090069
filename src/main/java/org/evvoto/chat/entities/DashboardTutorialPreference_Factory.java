package org.evvoto.chat.entities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory supplying DashboardTutorialPreference.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardTutorialPreference_Factory implements Factory<DashboardTutorialPreference> {
  @Override
  public final DashboardTutorialPreference get() {
    throw null;
  }
}
