package org.evvoto.chat.core.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the injection graph obtains PushConfigRepositoryImpl.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PushConfigRepositoryImpl_Factory implements Factory<PushConfigRepositoryImpl> {

    @Override
    public final PushConfigRepositoryImpl get() {
        throw null;
    }
}
