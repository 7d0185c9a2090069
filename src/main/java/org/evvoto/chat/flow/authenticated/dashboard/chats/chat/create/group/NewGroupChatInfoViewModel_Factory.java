package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for NewGroupChatInfoViewModel; the empty scope and qualifier metadata mean the binding
 * is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewGroupChatInfoViewModel_Factory implements Factory<NewGroupChatInfoViewModel> {
  @Override
  public NewGroupChatInfoViewModel get() {
    throw null;
  }
}
