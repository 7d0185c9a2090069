package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory registered for ReportChatViewModel, the binding through which the graph obtains
 * that view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportChatViewModel_Factory implements Factory<ReportChatViewModel> {
  @Override
  public ReportChatViewModel get() {
    throw null;
  }
}
