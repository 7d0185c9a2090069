package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedReportChatViewModelImpl_Factory implements Factory<SharedReportChatViewModelImpl> {
  /**
   * Builds a new instance on every call, with no dependencies and nothing cached in this factory.
   */
  @Override
  public SharedReportChatViewModelImpl get() {
    return new SharedReportChatViewModelImpl();
  }

  public static final class InstanceHolder {
  }
}
