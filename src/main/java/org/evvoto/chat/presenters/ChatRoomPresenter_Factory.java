package org.evvoto.chat.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatRoomPresenter_Factory implements Factory<ChatRoomPresenter> {
  @Override
  public final ChatRoomPresenter get() {
    throw null;
  }
}
