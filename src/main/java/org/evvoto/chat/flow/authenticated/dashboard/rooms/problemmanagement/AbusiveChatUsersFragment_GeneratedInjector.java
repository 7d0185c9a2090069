/*
 * Empty entry-point interface for AbusiveChatUsersFragment, installed in Hilt's FragmentComponent;
 * Hilt_AbusiveChatUsersFragment casts its component to this type in onAttach.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AbusiveChatUsersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AbusiveChatUsersFragment_GeneratedInjector {
}
