package org.evvoto.chat.core.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the injection graph obtains PostRepositoryImpl.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PostRepositoryImpl_Factory implements Factory<PostRepositoryImpl> {

    @Override
    public final PostRepositoryImpl get() {
        throw null;
    }
}
