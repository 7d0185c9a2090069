/*
 * Empty FragmentComponent entry point for RoomsSelectionFragment. Its base class casts the
 * component to it on the first attach. It declares no methods.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = RoomsSelectionFragment.class)
public interface RoomsSelectionFragment_GeneratedInjector {
}
