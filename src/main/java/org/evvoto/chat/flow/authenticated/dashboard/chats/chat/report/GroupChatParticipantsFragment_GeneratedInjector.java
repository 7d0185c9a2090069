/*
 * Empty Hilt entry point installed in the fragment component. Hilt_GroupChatParticipantsFragment
 * casts its component to this type when it is first attached.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupChatParticipantsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GroupChatParticipantsFragment_GeneratedInjector {
}
