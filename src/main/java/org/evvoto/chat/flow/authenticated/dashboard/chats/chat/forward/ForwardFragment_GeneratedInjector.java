/*
 * Empty Hilt entry point installed in the fragment component. Hilt_ForwardFragment casts its
 * component to this type on the first attach.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForwardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForwardFragment_GeneratedInjector {
}
