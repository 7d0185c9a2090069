package org.evvoto.chat.flow.authenticated.dashboard.profile.multicompany;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules for MultiCompanyViewModel. BindsModule sits in ViewModelComponent and
 * KeyModule in ActivityRetainedComponent, and both are empty.
 */
@OriginatingElement(topLevelClass = MultiCompanyViewModel.class)
public final class MultiCompanyViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @Module
    public static abstract class BindsModule {
    }

    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class KeyModule {
    }
}
