/*
 * An empty entry point installed in the fragment component. Hilt_ForeignProfileFragment casts its
 * component to this type during onAttach.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ForeignProfileFragment.class
)
public interface ForeignProfileFragment_GeneratedInjector {
}
