package org.evvoto.chat.flow.authenticated.dashboard.rooms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to RoomsViewModel. The metadata annotations list no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomsViewModel_Factory implements Factory<RoomsViewModel> {

    @Override
    public final RoomsViewModel get() {
        throw null;
    }
}
