/*
 * Empty entry point installed in FragmentComponent; Hilt_RoomPermissionsTypeFragment casts its
 * component to it during the one injection on first attach.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.permissionType;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RoomPermissionsTypeFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomPermissionsTypeFragment_GeneratedInjector {
}
