/*
 * Hilt entry point on the fragment component; Hilt_ChatFragment casts the component to it and
 * calls inject(ChatFragment) once, during onAttach.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatFragment_GeneratedInjector {
  void inject(ChatFragment chatFragment);
}
