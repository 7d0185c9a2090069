/*
 * Dagger factory type for UnreadCountRepositoryImpl. It holds no providers, declares no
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
public final class UnreadCountRepositoryImpl_Factory implements Factory<UnreadCountRepositoryImpl> {

    @Override
    public final UnreadCountRepositoryImpl get() {
        throw null;
    }
}
