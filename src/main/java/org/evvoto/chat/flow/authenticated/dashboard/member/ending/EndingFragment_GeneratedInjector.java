/*
 * Empty Hilt entry point in the fragment component. Hilt_EndingFragment casts its component to
 * this type when injecting.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.ending;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EndingFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EndingFragment_GeneratedInjector {
}
