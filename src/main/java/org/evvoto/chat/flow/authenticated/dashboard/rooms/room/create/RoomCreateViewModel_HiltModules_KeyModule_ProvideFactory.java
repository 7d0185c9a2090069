/*
 * Dagger factory for KeyModule.provide. get returns the fully qualified name of
 * RoomCreateViewModel, the same string KeyModule adds to Hilt's view-model key set, so the two
 * must stay equal.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RoomCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.rooms.room.create.RoomCreateViewModel";
  }

  public static final class InstanceHolder {
  }
}
