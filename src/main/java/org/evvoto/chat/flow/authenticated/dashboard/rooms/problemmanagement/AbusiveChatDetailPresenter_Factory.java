package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies AbusiveChatDetailPresenter to the graph. get() takes no arguments, so nothing is passed
 * in here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbusiveChatDetailPresenter_Factory implements Factory<AbusiveChatDetailPresenter> {
  @Override
  public final AbusiveChatDetailPresenter get() {
    throw null;
  }
}
