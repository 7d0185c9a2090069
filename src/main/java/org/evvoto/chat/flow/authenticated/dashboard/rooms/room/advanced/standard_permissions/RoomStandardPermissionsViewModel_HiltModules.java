package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Neither module declares anything, so RoomStandardPermissionsViewModel gets no bindings from
 * them.
 */
@OriginatingElement(topLevelClass = RoomStandardPermissionsViewModel.class)
public final class RoomStandardPermissionsViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
