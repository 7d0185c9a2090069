/*
 * Dagger factory type for UnreadPostsCountRepositoryImpl. It holds no providers, declares no
 * constructor, and overrides only get.
 */
package org.evvoto.chat.core.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class UnreadPostsCountRepositoryImpl_Factory implements Factory<UnreadPostsCountRepositoryImpl> {

    @Override
    public final UnreadPostsCountRepositoryImpl get() {
        throw null;
    }
}
