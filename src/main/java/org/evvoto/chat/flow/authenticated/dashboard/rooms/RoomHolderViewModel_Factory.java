package org.evvoto.chat.flow.authenticated.dashboard.rooms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomHolderViewModel_Factory implements Factory<RoomHolderViewModel> {

    public static final class InstanceHolder {
    }

    @Override
    public final RoomHolderViewModel get() {
        // The view model takes no constructor arguments, and every call returns a new object.
        return new RoomHolderViewModel();
    }
}
