package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the view model; it keeps no providers.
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
public final class RoomMembersViewModel_Factory implements Factory<RoomMembersViewModel> {
  @Override
  public final RoomMembersViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
