package org.evvoto.chat.flow.authenticated.dashboard.member.upgrade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Two empty modules for UpgradeViewModel: BindsModule installs into ViewModelComponent, KeyModule
 * into SingletonComponent; neither adds bindings.
 */
@OriginatingElement(topLevelClass = UpgradeViewModel.class)
public final class UpgradeViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
    }
}
