/*
 * Each get() returns the fully qualified name of RoomMembersViewModel, the same text
 * KeyModule.provide gives. It must match the class name exactly, so a rename or package move has
 * to be reflected here.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members.RoomMembersViewModel";
  }

  public static final class InstanceHolder {
  }
}
