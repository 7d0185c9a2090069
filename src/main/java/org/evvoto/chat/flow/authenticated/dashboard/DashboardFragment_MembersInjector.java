/*
 * Member injector for DashboardFragment whose injectMembers assigns nothing, so injecting through
 * it leaves the fragment unchanged.
 */
package org.evvoto.chat.flow.authenticated.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  @Override
  public void injectMembers(DashboardFragment instance) {
  }
}
