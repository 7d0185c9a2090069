package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for NewGroupChatUsersPagedViewModel; the empty scope and qualifier metadata mean the
 * binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewGroupChatUsersPagedViewModel_Factory implements Factory<NewGroupChatUsersPagedViewModel> {
  @Override
  public NewGroupChatUsersPagedViewModel get() {
    throw null;
  }
}
