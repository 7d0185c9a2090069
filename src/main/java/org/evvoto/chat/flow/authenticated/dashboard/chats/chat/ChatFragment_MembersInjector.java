/*
 * Dagger MembersInjector type for ChatFragment; Hilt_ChatFragment performs its injection through
 * ChatFragment_GeneratedInjector.inject rather than through this class.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  @Override
  public void injectMembers(ChatFragment instance) {
    throw new RuntimeException();
  }
}
