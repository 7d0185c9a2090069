/*
 * Dagger factory for the KeyModule binding. get() returns the fully qualified UpgradeViewModel
 * class name, which joins Hilt's view-model key set.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpgradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return "org.evvoto.chat.flow.authenticated.dashboard.member.upgrade.UpgradeViewModel";
    }

    public static final class InstanceHolder {
    }
}
