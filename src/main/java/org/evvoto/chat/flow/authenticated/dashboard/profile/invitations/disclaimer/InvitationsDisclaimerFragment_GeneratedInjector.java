/*
 * Empty Hilt entry point installed in FragmentComponent; the fragment base casts its component to
 * this type during onAttach.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.disclaimer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = InvitationsDisclaimerFragment.class)
@GeneratedEntryPoint
public interface InvitationsDisclaimerFragment_GeneratedInjector {
}
