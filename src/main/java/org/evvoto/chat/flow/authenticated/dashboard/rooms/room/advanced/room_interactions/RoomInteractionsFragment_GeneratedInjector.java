/*
 * Empty entry point installed in FragmentComponent; Hilt_RoomInteractionsFragment casts its
 * component to this type during its single injection pass.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.room_interactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RoomInteractionsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomInteractionsFragment_GeneratedInjector {
}
