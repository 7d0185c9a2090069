package org.evvoto.chat.core.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbusiveChatsCountRepositoryImpl_Factory implements Factory<AbusiveChatsCountRepositoryImpl> {

    @Override
    public final AbusiveChatsCountRepositoryImpl get() {
        throw null;
    }
}
