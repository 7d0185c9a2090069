/*
 * Empty FragmentComponent entry point for PostSupportersFragment; onAttach casts the fragment's
 * component to it, and it declares no members to inject.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post_supporters_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PostSupportersFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PostSupportersFragment_GeneratedInjector {
}
