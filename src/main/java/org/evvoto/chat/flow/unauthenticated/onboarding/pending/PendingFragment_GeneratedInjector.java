/*
 * Marks the entry point for PendingFragment in the fragment component; it declares no methods, and
 * Hilt_PendingFragment only casts its component to it on attach.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.pending;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PendingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PendingFragment_GeneratedInjector {
}
