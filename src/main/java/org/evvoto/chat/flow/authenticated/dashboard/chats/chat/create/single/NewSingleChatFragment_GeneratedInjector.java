/*
 * Entry point in FragmentComponent; Hilt_NewSingleChatFragment casts its component to it on first
 * attach. It declares no methods.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.single;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewSingleChatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewSingleChatFragment_GeneratedInjector {
}
