package org.evvoto.chat.flow.authenticated.dashboard.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds no providers or state; get never returns a ProfileViewModel, whichever instance is used.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
    @Override
    public ProfileViewModel get() {
        // No provision path here: always fails with a NullPointerException.
        throw null;
    }
}
