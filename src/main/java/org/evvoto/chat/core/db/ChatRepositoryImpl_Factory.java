package org.evvoto.chat.core.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory. No scope is named, so the binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {

  @Override
  public final ChatRepositoryImpl get() {
    throw null;
  }
}
