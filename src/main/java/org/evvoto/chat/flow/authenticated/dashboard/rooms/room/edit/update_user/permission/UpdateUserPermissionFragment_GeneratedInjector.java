/*
 * Installed in FragmentComponent so that the component Hilt_UpdateUserPermissionFragment fetches
 * on attach can be cast to this interface.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.permission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UpdateUserPermissionFragment.class)
@GeneratedEntryPoint
public interface UpdateUserPermissionFragment_GeneratedInjector {
}
