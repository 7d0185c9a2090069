package org.evvoto.chat.core.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbusivePostsRepositoryImpl_Factory implements Factory<AbusivePostsRepositoryImpl> {
   
  @Override
  public final AbusivePostsRepositoryImpl get() {
    throw null;
  }
}
