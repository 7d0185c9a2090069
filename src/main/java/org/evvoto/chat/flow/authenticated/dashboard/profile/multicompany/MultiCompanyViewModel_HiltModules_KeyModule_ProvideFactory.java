/*
 * Supplies MultiCompanyViewModel's fully qualified class name, the same string KeyModule.provide
 * returns, as the key marking it in the set of Hilt view models.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.multicompany;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultiCompanyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
    }

    @Override
    public final String get() {
        // A constant, so every call returns an equal string.
        return "org.evvoto.chat.flow.authenticated.dashboard.profile.multicompany.MultiCompanyViewModel";
    }
}
