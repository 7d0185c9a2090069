/*
 * Returns the fully qualified name of RoomAuthorizedGroupsViewModel, matching the string its
 * KeyModule adds to the Hilt view-model key set. The two strings must change together if the class
 * moves.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.authorized_groups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomAuthorizedGroupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.authorized_groups.RoomAuthorizedGroupsViewModel";
  }

  public static final class InstanceHolder {
  }
}
