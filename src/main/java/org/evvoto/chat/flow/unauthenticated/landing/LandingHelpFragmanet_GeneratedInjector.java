/*
 * Hilt entry point in FragmentComponent with no members. Hilt_LandingHelpFragmanet casts its
 * component to it on first attach, which injects nothing.
 */
package org.evvoto.chat.flow.unauthenticated.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LandingHelpFragmanet.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LandingHelpFragmanet_GeneratedInjector {
}
