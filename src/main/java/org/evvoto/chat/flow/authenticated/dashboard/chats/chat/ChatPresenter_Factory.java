package org.evvoto.chat.flow.authenticated.dashboard.chats.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for ChatPresenter; the empty scope and qualifier metadata mean the binding is unscoped
 * and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  @Override
  public ChatPresenter get() {
    throw null;
  }
}
