/*
 * Entry-point interface installed in the fragment component. Hilt_ForgotPasswordFragment casts its
 * component to it on attach, and it declares no injection methods.
 */
package org.evvoto.chat.flow.unauthenticated.forgot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ForgotPasswordFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPasswordFragment_GeneratedInjector {
}
