package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ProblemManagementViewModel_HiltModules {
    @InstallIn
    @dagger.Module
    public static final class KeyModule {
    }

    @InstallIn
    @dagger.Module
    public abstract static class BindsModule {
    }
}
