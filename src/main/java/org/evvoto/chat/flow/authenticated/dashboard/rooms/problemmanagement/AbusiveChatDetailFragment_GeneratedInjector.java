/*
 * Empty entry-point interface for AbusiveChatDetailFragment, installed in Hilt's
 * FragmentComponent; Hilt_AbusiveChatDetailFragment casts its component to this type in onAttach.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AbusiveChatDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AbusiveChatDetailFragment_GeneratedInjector {
}
