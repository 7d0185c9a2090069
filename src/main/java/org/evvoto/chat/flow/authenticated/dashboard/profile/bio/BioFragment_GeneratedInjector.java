/*
 * Empty Hilt entry point in FragmentComponent. Hilt_BioFragment casts its generated component to
 * this type on first attach.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.bio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BioFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface BioFragment_GeneratedInjector {
}
