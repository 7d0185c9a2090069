package org.evvoto.chat.flow.global;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for MessagePresenter. There is no scope metadata, so every get() call stands alone.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  @Override
  public final MessagePresenter get() {
    throw null;
  }
}
