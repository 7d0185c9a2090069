package org.evvoto.chat.flow.authenticated.dashboard.profile.multicompany;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to MultiCompanyViewModel. The scope and qualifier metadata annotations
 * carry no values here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultiCompanyViewModel_Factory implements Factory<MultiCompanyViewModel> {

    @Override
    public final MultiCompanyViewModel get() {
        throw null;
    }
}
