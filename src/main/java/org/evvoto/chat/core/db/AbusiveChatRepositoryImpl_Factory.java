package org.evvoto.chat.core.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbusiveChatRepositoryImpl_Factory implements Factory<AbusiveChatRepositoryImpl> {

  @Override
  public final AbusiveChatRepositoryImpl get() {
    throw null;
  }
}
