package org.evvoto.chat.flow.authenticated.dashboard.profile.bio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds no providers or state; get never returns a BioViewModel, whichever instance is used.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BioViewModel_Factory implements Factory<BioViewModel> {
    @Override
    public BioViewModel get() {
        // No provision path here: always fails with a NullPointerException.
        throw null;
    }
}
