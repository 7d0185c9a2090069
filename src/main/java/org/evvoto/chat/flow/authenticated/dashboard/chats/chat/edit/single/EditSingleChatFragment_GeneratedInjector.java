/*
 * Empty Hilt entry point installed in the fragment component. The fragment's base class casts its
 * component to this type when the fragment is first attached.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.single;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditSingleChatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditSingleChatFragment_GeneratedInjector {
}
