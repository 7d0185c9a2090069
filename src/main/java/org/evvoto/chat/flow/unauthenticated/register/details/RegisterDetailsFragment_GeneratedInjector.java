/*
 * Fragment-component entry point through which Hilt_RegisterDetailsFragment's onAttach injects
 * RegisterDetailsFragment. The component built for that fragment supplies the implementation of
 * inject.
 */
package org.evvoto.chat.flow.unauthenticated.register.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterDetailsFragment_GeneratedInjector {
  void inject(RegisterDetailsFragment registerDetailsFragment);
}
