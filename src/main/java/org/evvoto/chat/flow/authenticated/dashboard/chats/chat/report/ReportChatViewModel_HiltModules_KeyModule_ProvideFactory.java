/*
 * Dagger factory for the KeyModule binding. get() returns the fully qualified ReportChatViewModel
 * class name, the same string that KeyModule.provide() adds to the key set.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.ReportChatViewModel";
  }

  public static final class InstanceHolder {
  }
}
