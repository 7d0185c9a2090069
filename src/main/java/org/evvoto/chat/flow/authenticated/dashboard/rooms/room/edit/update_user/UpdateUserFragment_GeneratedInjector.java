/*
 * Entry-point interface installed in FragmentComponent, which lets the onAttach of
 * Hilt_UpdateUserFragment cast the fragment's component to this type.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UpdateUserFragment.class)
public interface UpdateUserFragment_GeneratedInjector {
}
