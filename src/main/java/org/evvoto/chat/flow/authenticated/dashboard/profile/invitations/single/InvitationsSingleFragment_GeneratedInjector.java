package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.single;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class serves as an entry point for Hilt components to access {@link InvitationsSingleFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InvitationsSingleFragment.class
)
@GeneratedEntryPoint
public interface InvitationsSingleFragment_GeneratedInjector {
}
