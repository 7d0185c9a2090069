package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_description;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the view model that keeps no providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDescriptionViewModel_Factory implements Factory<RoomDescriptionViewModel> {
  @Override
  public final RoomDescriptionViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
