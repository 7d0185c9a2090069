/*
 * Empty Hilt entry point in FragmentComponent. Hilt_LandingFragment casts its component to this
 * type when first attached, injecting no members.
 */
package org.evvoto.chat.flow.unauthenticated.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LandingFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LandingFragment_GeneratedInjector {
}
