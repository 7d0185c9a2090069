package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class serves as an entry point for Hilt components to access {@link InvitationsRoomsFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InvitationsRoomsFragment.class
)
@GeneratedEntryPoint
public interface InvitationsRoomsFragment_GeneratedInjector {
}
