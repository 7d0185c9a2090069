/*
 * Entry-point interface placed in the fragment component. Hilt_ForgotPasswordSetPasswordFragment
 * casts its component to this type on attach, and it declares no injection methods.
 */
package org.evvoto.chat.flow.unauthenticated.forgot.new_password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ForgotPasswordSetPasswordFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPasswordSetPasswordFragment_GeneratedInjector {
}
