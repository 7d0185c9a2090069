/*
 * Marks the entry point for TermsFragment in the fragment component; it declares no methods, and
 * Hilt_TermsFragment only casts its component to it on attach.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.terms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TermsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TermsFragment_GeneratedInjector {
}
