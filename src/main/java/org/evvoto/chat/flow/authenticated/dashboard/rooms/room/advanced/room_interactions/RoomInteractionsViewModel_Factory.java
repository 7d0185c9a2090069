package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.room_interactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RoomInteractionsViewModel_Factory implements Factory<RoomInteractionsViewModel> {
    @Override
    public final RoomInteractionsViewModel get() {
        throw null;
    }
}
