package org.evvoto.chat.flow.authenticated.dashboard.chats.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for AttachmentPresenter; the empty scope and qualifier metadata mean the binding is
 * unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachmentPresenter_Factory implements Factory<AttachmentPresenter> {
  @Override
  public AttachmentPresenter get() {
    throw null;
  }
}
