package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.permissionType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RoomPermissionsTypeViewModel_Factory implements Factory<RoomPermissionsTypeViewModel> {
    @Override
    public final RoomPermissionsTypeViewModel get() {
        throw null;
    }
}
