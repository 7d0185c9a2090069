package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.create;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules are empty, so installing them adds no bindings.
 */
@OriginatingElement
public final class RoomCreateViewModel_HiltModules {
    @Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn
    public static final class KeyModule {
    }
}
