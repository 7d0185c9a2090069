package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies AbusiveChatUsersViewModel. get() receives no dependencies through this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbusiveChatUsersViewModel_Factory implements Factory<AbusiveChatUsersViewModel> {
  @Override
  public final AbusiveChatUsersViewModel get() {
    throw null;
  }
}
