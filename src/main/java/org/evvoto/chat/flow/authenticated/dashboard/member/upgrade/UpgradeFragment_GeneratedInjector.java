/*
 * Empty Hilt entry point installed in FragmentComponent. Hilt_UpgradeFragment casts its generated
 * component to this type on first attach.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.upgrade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UpgradeFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface UpgradeFragment_GeneratedInjector {
}
