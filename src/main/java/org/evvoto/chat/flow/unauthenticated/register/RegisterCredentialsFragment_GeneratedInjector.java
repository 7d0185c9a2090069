/*
 * Entry point installed in FragmentComponent that the fragment's component implements to inject
 * RegisterCredentialsFragment.
 */
package org.evvoto.chat.flow.unauthenticated.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterCredentialsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RegisterCredentialsFragment_GeneratedInjector {
  /**
   * Called once from Hilt_RegisterCredentialsFragment.onAttach, guarded by its injected flag.
   */
  void inject(RegisterCredentialsFragment registerCredentialsFragment);
}
