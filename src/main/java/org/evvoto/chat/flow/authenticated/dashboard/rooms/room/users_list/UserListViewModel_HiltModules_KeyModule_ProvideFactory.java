/*
 * get() returns the fully qualified name of UserListViewModel, the same string KeyModule.provide()
 * adds to the view-model key set, so the two must stay equal if the class is renamed or moved.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list.UserListViewModel";
  }

  public static final class InstanceHolder {
  }
}
