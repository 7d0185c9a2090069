/*
 * Entry point with no members, installed in FragmentComponent; Hilt_AbusiveChatListFragment casts
 * its fragment component to it on first attach.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = AbusiveChatListFragment.class)
@InstallIn(FragmentComponent.class)
public interface AbusiveChatListFragment_GeneratedInjector {
}
