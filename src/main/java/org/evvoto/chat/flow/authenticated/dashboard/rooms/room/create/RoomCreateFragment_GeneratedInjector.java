/*
 * Empty Hilt entry point in the fragment component. Hilt_RoomCreateFragment casts its generated
 * component to it on the first attach.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RoomCreateFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomCreateFragment_GeneratedInjector {
}
