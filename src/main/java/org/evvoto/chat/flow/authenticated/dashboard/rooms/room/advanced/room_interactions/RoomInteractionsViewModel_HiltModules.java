package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.room_interactions;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both modules are empty, so they add no bindings for RoomInteractionsViewModel.
 */
@OriginatingElement(topLevelClass = RoomInteractionsViewModel.class)
public final class RoomInteractionsViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
