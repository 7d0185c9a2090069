/*
 * FragmentComponent entry point; Hilt_UpdateUsersFragment casts its fragment component to this
 * type once, during the first onAttach.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UpdateUsersFragment.class)
public interface UpdateUsersFragment_GeneratedInjector {
}
