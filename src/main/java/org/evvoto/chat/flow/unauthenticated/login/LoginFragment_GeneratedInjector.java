/*
 * Declares the injection entry point that the fragment component exposes; Hilt_LoginFragment casts
 * its component to this type and calls inject() on the first attach.
 */
package org.evvoto.chat.flow.unauthenticated.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginFragment_GeneratedInjector {
  void inject(LoginFragment loginFragment);
}
