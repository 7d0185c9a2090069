/*
 * Dagger factory for ReportChatViewModel. get() reads a Context, an AbusiveChatInteractor and a
 * SharedReportChatViewModel from their providers and passes them to newInstance(). newInstance()
 * calls the constructor, so each call builds a new view model. The qualifier metadata records
 * Hilt's ApplicationContext qualifier among the dependencies.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.interactors.AbusiveChatInteractor;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ReportChatViewModel_Factory implements Factory<ReportChatViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AbusiveChatInteractor> abusiveChatInteractorProvider;

  // The shared report view model arrives through a provider like any other dependency. Whether
  // several view models receive the same instance depends on its binding, not on this factory.
  private final Provider<SharedReportChatViewModel> sharedReportChatViewModelProvider;

  public ReportChatViewModel_Factory(Provider<Context> contextProvider, Provider<AbusiveChatInteractor> abusiveChatInteractorProvider, Provider<SharedReportChatViewModel> sharedReportChatViewModelProvider) {
    this.contextProvider = contextProvider;
    this.abusiveChatInteractorProvider = abusiveChatInteractorProvider;
    this.sharedReportChatViewModelProvider = sharedReportChatViewModelProvider;
  }

  @Override
  public ReportChatViewModel get() {
    return newInstance(contextProvider.get(), abusiveChatInteractorProvider.get(), sharedReportChatViewModelProvider.get());
  }

  // Static equivalent of the public constructor.
  public static ReportChatViewModel_Factory create(Provider<Context> contextProvider, Provider<AbusiveChatInteractor> abusiveChatInteractorProvider, Provider<SharedReportChatViewModel> sharedReportChatViewModelProvider) {
    return new ReportChatViewModel_Factory(contextProvider, abusiveChatInteractorProvider, sharedReportChatViewModelProvider);
  }

  // Builds the view model directly from resolved values, bypassing the providers.
  public static ReportChatViewModel newInstance(Context context, AbusiveChatInteractor abusiveChatInteractor, SharedReportChatViewModel sharedReportChatViewModel) {
    return new ReportChatViewModel(context, abusiveChatInteractor, sharedReportChatViewModel);
  }
}
