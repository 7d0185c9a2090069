/*
 * Declares an empty entry point that Hilt installs in the fragment component. When the Invitations
 * fragment base class attaches, it casts its component to this interface.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvitationsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface InvitationsFragment_GeneratedInjector {
}
