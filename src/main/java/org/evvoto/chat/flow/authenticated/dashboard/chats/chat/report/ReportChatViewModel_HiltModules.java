package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Module pair for ReportChatViewModel, linked to it through OriginatingElement.
 */
@OriginatingElement(
    topLevelClass = ReportChatViewModel.class
)
public final class ReportChatViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent; declares no bindings here.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed app-wide in SingletonComponent; declares no bindings here.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
