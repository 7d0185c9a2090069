/*
 * Factory<String> whose get() yields the fully qualified name of RoomPermissionsTypeViewModel,
 * identical to KeyModule.provide(), for Hilt's view-model key set.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.permissionType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RoomPermissionsTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
    }

    @Override
    public final String get() {
        // The value never varies, so every call returns the same string.
        return "org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.permissionType.RoomPermissionsTypeViewModel";
    }
}
