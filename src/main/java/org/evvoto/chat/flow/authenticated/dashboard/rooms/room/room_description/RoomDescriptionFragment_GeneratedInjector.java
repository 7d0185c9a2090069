/*
 * An empty entry point installed in the fragment component. Hilt_RoomDescriptionFragment casts its
 * component to this type when it attaches.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_description;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = RoomDescriptionFragment.class
)
public interface RoomDescriptionFragment_GeneratedInjector {
}
