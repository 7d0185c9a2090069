/*
 * Empty Hilt entry point installed in FragmentComponent. Hilt_ForgotPasswordResultFragment casts
 * its fragment component to this type on attach, and because it declares no members, that cast is
 * the whole injection step.
 */
package org.evvoto.chat.flow.unauthenticated.forgot.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotPasswordResultFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ForgotPasswordResultFragment_GeneratedInjector {
}
