package org.evvoto.chat.core.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the injection graph obtains RandomKeyProviderImpl.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RandomKeyProviderImpl_Factory implements Factory<RandomKeyProviderImpl> {

    @Override
    public final RandomKeyProviderImpl get() {
        throw null;
    }
}
