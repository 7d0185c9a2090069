/*
 * Dagger factory type for UnreadChatsCountRepositoryImpl. It holds no providers, declares no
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
public final class UnreadChatsCountRepositoryImpl_Factory implements Factory<UnreadChatsCountRepositoryImpl> {

    @Override
    public final UnreadChatsCountRepositoryImpl get() {
        throw null;
    }
}
