/*
 * Declares an empty entry point installed in FragmentComponent; Hilt_RoomPushEditFragment casts
 * its component to this type in onAttach, so the component must implement it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
   topLevelClass = RoomPushEditFragment.class
)
public interface RoomPushEditFragment_GeneratedInjector {
}
