package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for UserListViewModel. The empty scope and qualifier metadata mark it unscoped and
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserListViewModel_Factory implements Factory<UserListViewModel> {
  @Override
  public final UserListViewModel get() {
    throw null;
  }
}
