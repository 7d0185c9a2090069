/*
 * Each get() returns the fully qualified name of RoomDescriptionViewModel, matching
 * KeyModule.provide. The text must equal the real class name exactly, so renaming or moving the
 * class requires changing it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_description;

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
public final class RoomDescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_description.RoomDescriptionViewModel";
  }

  public static final class InstanceHolder {
  }
}
