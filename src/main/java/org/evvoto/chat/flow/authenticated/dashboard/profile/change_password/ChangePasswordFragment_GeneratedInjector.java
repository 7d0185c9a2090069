/*
 * Declares an empty entry point that Hilt installs in the fragment component. When the
 * ChangePassword fragment base class attaches, it casts its component to this interface.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.change_password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePasswordFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ChangePasswordFragment_GeneratedInjector {
}
