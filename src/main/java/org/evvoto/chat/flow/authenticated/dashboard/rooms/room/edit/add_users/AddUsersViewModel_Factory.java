package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddUsersViewModel_Factory implements Factory<AddUsersViewModel> {
  @Override
  public final AddUsersViewModel get() {
    throw null;
  }
}
