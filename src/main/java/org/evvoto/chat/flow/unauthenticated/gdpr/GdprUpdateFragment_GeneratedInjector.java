/*
 * Hilt entry point with no members, installed in FragmentComponent. Hilt_GdprUpdateFragment's
 * attach casts to it, which injects nothing.
 */
package org.evvoto.chat.flow.unauthenticated.gdpr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GdprUpdateFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface GdprUpdateFragment_GeneratedInjector {
}
