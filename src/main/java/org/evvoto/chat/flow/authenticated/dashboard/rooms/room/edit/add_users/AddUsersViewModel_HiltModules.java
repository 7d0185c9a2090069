package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules are empty, so installing them adds no bindings.
 */
@OriginatingElement
public final class AddUsersViewModel_HiltModules {
    @Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn
    public static final class KeyModule {
    }
}
