package org.evvoto.chat.flow.authenticated.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory supplying DashboardViewModel.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  @Override
  public final DashboardViewModel get() {
    throw null;
  }
}
