/*
 * Empty Hilt entry point in FragmentComponent. Hilt_ProfileFragment casts its generated component
 * to this type on first attach.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProfileFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ProfileFragment_GeneratedInjector {
}
