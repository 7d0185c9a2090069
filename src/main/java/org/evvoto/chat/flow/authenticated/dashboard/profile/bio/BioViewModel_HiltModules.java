package org.evvoto.chat.flow.authenticated.dashboard.profile.bio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Two empty modules for BioViewModel: BindsModule installs into ViewModelComponent, KeyModule into
 * SingletonComponent; neither adds bindings.
 */
@OriginatingElement(topLevelClass = BioViewModel.class)
public final class BioViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
    }
}
