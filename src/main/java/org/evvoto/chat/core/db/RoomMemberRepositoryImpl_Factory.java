package org.evvoto.chat.core.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the injection graph obtains RoomMemberRepositoryImpl.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RoomMemberRepositoryImpl_Factory implements Factory<RoomMemberRepositoryImpl> {

    @Override
    public final RoomMemberRepositoryImpl get() {
        throw null;
    }
}
