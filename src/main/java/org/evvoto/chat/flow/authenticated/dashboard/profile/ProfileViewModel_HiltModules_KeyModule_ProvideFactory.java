/*
 * Dagger factory for the KeyModule string. get() returns the fully qualified ProfileViewModel
 * class name used in Hilt's view-model key set.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return "org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileViewModel";
    }

    public static final class InstanceHolder {
    }
}
