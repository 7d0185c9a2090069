/*
 * Hilt entry point for ChatsFragment on the fragment component; with no inject method,
 * Hilt_ChatsFragment only casts the component to it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatsFragment_GeneratedInjector {
}
