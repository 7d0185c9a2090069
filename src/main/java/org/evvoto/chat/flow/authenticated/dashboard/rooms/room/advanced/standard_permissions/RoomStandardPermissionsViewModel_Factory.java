package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RoomStandardPermissionsViewModel_Factory implements Factory<RoomStandardPermissionsViewModel> {
    @Override
    public final RoomStandardPermissionsViewModel get() {
        throw null;
    }
}
