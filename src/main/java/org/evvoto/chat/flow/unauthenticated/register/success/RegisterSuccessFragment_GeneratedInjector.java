/*
 * Declares an empty Hilt entry point for the fragment component; Hilt_RegisterSuccessFragment
 * casts the fragment's component to this type when it first attaches.
 */
package org.evvoto.chat.flow.unauthenticated.register.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterSuccessFragment_GeneratedInjector {
}
