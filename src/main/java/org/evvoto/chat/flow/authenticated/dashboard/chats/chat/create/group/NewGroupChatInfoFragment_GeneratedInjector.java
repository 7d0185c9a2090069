/*
 * Hilt entry point for NewGroupChatInfoFragment on the fragment component; it has no inject
 * method, so Hilt_NewGroupChatInfoFragment only casts the component to it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewGroupChatInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewGroupChatInfoFragment_GeneratedInjector {
}
