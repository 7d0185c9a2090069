package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.authorized_groups;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point injection interface.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RoomAuthorizedGroupsFragment.class)
@GeneratedEntryPoint
public interface RoomAuthorizedGroupsFragment_GeneratedInjector {
}
