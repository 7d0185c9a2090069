/*
 * Declares the entry point that Hilt installs in FragmentComponent; Hilt_DashboardFragment casts
 * its component to this type and calls inject once when the fragment attaches.
 */
package org.evvoto.chat.flow.authenticated.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface DashboardFragment_GeneratedInjector {
  void inject(DashboardFragment dashboardFragment);
}
