/*
 * Entry-point interface installed in the fragment component for UserListFragment;
 * Hilt_UserListFragment casts its component to this type on attach.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserListFragment_GeneratedInjector {
}
