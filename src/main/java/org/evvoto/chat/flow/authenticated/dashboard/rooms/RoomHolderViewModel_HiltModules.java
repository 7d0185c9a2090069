package org.evvoto.chat.flow.authenticated.dashboard.rooms;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for RoomHolderViewModel. BindsModule goes in ViewModelComponent and KeyModule in
 * ActivityRetainedComponent, and both are empty.
 */
@OriginatingElement(topLevelClass = RoomHolderViewModel.class)
public final class RoomHolderViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @Module
    public static abstract class BindsModule {
    }

    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class KeyModule {
    }
}
