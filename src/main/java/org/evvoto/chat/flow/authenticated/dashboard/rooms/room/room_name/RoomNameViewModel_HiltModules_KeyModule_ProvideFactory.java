/*
 * Dagger factory that supplies a single String, the fully qualified RoomNameViewModel class name,
 * as an entry in Hilt's view-model key set.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_name;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Must match the name that KeyModule.provide returns.
    return "org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_name.RoomNameViewModel";
  }

  public static final class InstanceHolder {
  }
}
