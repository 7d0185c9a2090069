/*
 * Entry point with no methods, installed in FragmentComponent. The fragment's component must
 * implement it, or the cast in Hilt_VoucherOnboardingFragment.onAttach fails.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.voucher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoucherOnboardingFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface VoucherOnboardingFragment_GeneratedInjector {
}
