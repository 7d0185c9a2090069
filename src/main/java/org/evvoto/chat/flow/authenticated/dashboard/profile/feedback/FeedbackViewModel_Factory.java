/*
 * Builds FeedbackViewModel instances for Dagger from four providers: the feedback interactor, a
 * DeviceInfoManager, an AttachmentsViewModelImpl and a Context. Each get() pulls one value from
 * each provider and hands them to newInstance, which calls the constructor.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.feedback;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.DeviceInfoManager;
import org.evvoto.chat.core.interactors.FeedbackInteractor;
import org.evvoto.chat.helpers.AttachmentsViewModelImpl;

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
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<FeedbackInteractor> feedbackInteractorProvider;

  private final Provider<DeviceInfoManager> deviceInfoManagerProvider;

  // get() asks this provider on every call, so each view model receives whatever attachments
  // helper the binding yields, which is a fresh one unless the binding is scoped.
  private final Provider<AttachmentsViewModelImpl> attachmentsImplProvider;

  private final Provider<Context> contextProvider;

  public FeedbackViewModel_Factory(Provider<FeedbackInteractor> feedbackInteractorProvider, Provider<DeviceInfoManager> deviceInfoManagerProvider, Provider<AttachmentsViewModelImpl> attachmentsImplProvider, Provider<Context> contextProvider) {
    this.feedbackInteractorProvider = feedbackInteractorProvider;
    this.deviceInfoManagerProvider = deviceInfoManagerProvider;
    this.attachmentsImplProvider = attachmentsImplProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Every call pulls all four providers again and builds a new view model. The argument order
    // must stay in step with the constructor.
    return newInstance(feedbackInteractorProvider.get(), deviceInfoManagerProvider.get(), attachmentsImplProvider.get(), contextProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<FeedbackInteractor> feedbackInteractorProvider, Provider<DeviceInfoManager> deviceInfoManagerProvider, Provider<AttachmentsViewModelImpl> attachmentsImplProvider, Provider<Context> contextProvider) {
    return new FeedbackViewModel_Factory(feedbackInteractorProvider, deviceInfoManagerProvider, attachmentsImplProvider, contextProvider);
  }

  // Lets callers that already hold the four dependencies construct the view model directly, with
  // no providers involved.
  public static FeedbackViewModel newInstance(FeedbackInteractor feedbackInteractor, DeviceInfoManager deviceInfoManager, AttachmentsViewModelImpl attachmentsImpl, Context context) {
    return new FeedbackViewModel(feedbackInteractor, deviceInfoManager, attachmentsImpl, context);
  }
}
