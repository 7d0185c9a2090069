/*
 * Empty entry point in FragmentComponent; Hilt_RoomStandardPermissionsFragment casts its component
 * to this interface when it injects on first attach.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RoomStandardPermissionsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomStandardPermissionsFragment_GeneratedInjector {
}
