/*
 * Supplies, as a Factory<String>, the fully qualified name of RoomInteractionsViewModel, the same
 * string KeyModule.provide() returns for Hilt's view-model key set.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.room_interactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RoomInteractionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
    }

    @Override
    public final String get() {
        // A constant, so every call returns the same value.
        return "org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.room_interactions.RoomInteractionsViewModel";
    }
}
