/*
 * Supplies the fully qualified DashboardViewModel class name as a String, the same value
 * KeyModule.provide returns, for the Hilt view-model key set.
 */
package org.evvoto.chat.flow.authenticated.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.DashboardViewModel";
  }

  public static final class InstanceHolder {
  }
}
