/*
 * An empty entry point installed in the fragment component. Hilt_RoomMembersFragment casts its
 * component to this type on attach.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = RoomMembersFragment.class
)
public interface RoomMembersFragment_GeneratedInjector {
}
