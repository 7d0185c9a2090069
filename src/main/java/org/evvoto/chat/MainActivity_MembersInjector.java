package org.evvoto.chat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * This leaves the instance unchanged, because no MainActivity members are set here.
   */
  @Override
  public void injectMembers(MainActivity instance) {
  }
}
