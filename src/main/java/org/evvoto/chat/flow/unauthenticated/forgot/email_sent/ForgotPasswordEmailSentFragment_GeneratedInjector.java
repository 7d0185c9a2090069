/*
 * Entry-point interface in the fragment component. Hilt_ForgotPasswordEmailSentFragment casts its
 * component to it during attach, and it declares no injection methods.
 */
package org.evvoto.chat.flow.unauthenticated.forgot.email_sent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ForgotPasswordEmailSentFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPasswordEmailSentFragment_GeneratedInjector {
}
