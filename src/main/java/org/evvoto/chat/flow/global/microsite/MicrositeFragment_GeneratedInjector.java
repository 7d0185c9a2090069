/*
 * Entry-point interface installed in the fragment component for MicrositeFragment;
 * Hilt_MicrositeFragment casts its component to this type.
 */
package org.evvoto.chat.flow.global.microsite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MicrositeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MicrositeFragment_GeneratedInjector {
}
