/*
 * Supplies RoomHolderViewModel's fully qualified class name, matching KeyModule.provide, as its
 * key in the set of Hilt view models.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomHolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
    }

    @Override
    public final String get() {
        // Constant, so repeated calls yield equal strings.
        return "org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderViewModel";
    }
}
