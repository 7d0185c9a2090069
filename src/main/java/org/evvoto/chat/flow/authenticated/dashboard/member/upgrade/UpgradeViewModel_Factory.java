package org.evvoto.chat.flow.authenticated.dashboard.member.upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds no providers or state; get never returns an UpgradeViewModel, whichever instance is used.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpgradeViewModel_Factory implements Factory<UpgradeViewModel> {
    @Override
    public UpgradeViewModel get() {
        // No provision path here: always fails with a NullPointerException.
        throw null;
    }
}
