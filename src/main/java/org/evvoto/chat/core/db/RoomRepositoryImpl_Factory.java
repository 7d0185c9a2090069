package org.evvoto.chat.core.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the injection graph obtains RoomRepositoryImpl.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RoomRepositoryImpl_Factory implements Factory<RoomRepositoryImpl> {

    @Override
    public final RoomRepositoryImpl get() {
        throw null;
    }
}
