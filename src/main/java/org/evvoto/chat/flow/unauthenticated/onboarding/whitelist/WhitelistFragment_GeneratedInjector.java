/*
 * Entry point with no methods, installed in FragmentComponent. The cast in
 * Hilt_WhitelistFragment.onAttach needs the fragment's component to implement it.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.whitelist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhitelistFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WhitelistFragment_GeneratedInjector {
}
