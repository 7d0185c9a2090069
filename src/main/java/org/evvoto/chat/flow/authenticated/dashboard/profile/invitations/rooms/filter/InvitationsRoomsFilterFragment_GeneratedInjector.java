package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class serves as an entry point for Hilt components to access {@link InvitationsRoomsFilterFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InvitationsRoomsFilterFragment.class
)
@GeneratedEntryPoint
public interface InvitationsRoomsFilterFragment_GeneratedInjector {
}
