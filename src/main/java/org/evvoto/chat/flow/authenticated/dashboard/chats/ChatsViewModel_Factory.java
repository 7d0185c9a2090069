package org.evvoto.chat.flow.authenticated.dashboard.chats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for ChatsViewModel; the empty scope and qualifier metadata mean the binding is unscoped
 * and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsViewModel_Factory implements Factory<ChatsViewModel> {
  @Override
  public ChatsViewModel get() {
    throw null;
  }
}
