/*
 * Supplies the fully qualified class name of RoomViewModel, the same string KeyModule.provide adds
 * to the Hilt key set. get() returns that constant on every call.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room;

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
public final class RoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomViewModel";
  }

  public static final class InstanceHolder {
  }
}
