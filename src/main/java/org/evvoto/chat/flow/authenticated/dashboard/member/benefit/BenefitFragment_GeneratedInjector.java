/*
 * Empty Hilt entry point in the fragment component. Hilt_BenefitFragment casts its component to
 * this type when injecting.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.benefit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BenefitFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BenefitFragment_GeneratedInjector {
}
