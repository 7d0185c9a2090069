package org.evvoto.chat.core.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentRepositoryImpl_Factory implements Factory<CommentRepositoryImpl> {

  @Override
  public final CommentRepositoryImpl get() {
    throw null;
  }
}
