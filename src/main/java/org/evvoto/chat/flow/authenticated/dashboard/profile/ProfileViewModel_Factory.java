/*
 * Dagger factory that builds a new ProfileViewModel from fifteen providers, one of them a Context
 * carrying the application-context qualifier. get() resolves every provider on each call and
 * passes the values to newInstance, which calls the ProfileViewModel constructor in the same
 * order. create gives generated components a static way to build the factory. newInstance lets
 * them build the view model from values they already hold. Nothing is cached here, so whether two
 * view models share a dependency depends only on how that dependency's provider is scoped.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.entities.ClipboardManager;
import org.evvoto.chat.core.entities.Config;
import org.evvoto.chat.core.entities.EventTracker;
import org.evvoto.chat.core.entities.ImageProvider;
import org.evvoto.chat.core.entities.LoginManager;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.interactors.ProfileInteractor;
import org.evvoto.chat.core.interactors.PushConfigInteractor;
import org.evvoto.chat.core.interactors.UpgradeInteractor;
import org.evvoto.chat.core.interactors.UserInteractor;
import org.evvoto.chat.core.interactors.UserPositionsInteractor;
import org.evvoto.chat.helpers.AttachmentsViewModelImpl;
import org.evvoto.chat.presenters.UserPresenter;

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
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // Each field feeds one constructor argument. The declaration order matches the order used in
  // get(), newInstance and the constructor.
  private final Provider<ImageProvider> imageProviderProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PushConfigInteractor> pushConfigInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  // Supplies the concrete AttachmentsViewModelImpl type rather than an interface; it becomes the
  // attachments argument.
  private final Provider<AttachmentsViewModelImpl> attachmentsProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  private final Provider<UserPositionsInteractor> userPositionsInteractorProvider;

  private final Provider<UpgradeInteractor> upgradeInteractorProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<Config> configProvider;

  // The Context that the qualifier metadata marks as the application context. In the argument
  // lists it sits twelfth, between config and loginManager.
  private final Provider<Context> contextProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  // Only assigns the fifteen fields. No provider is called here, so nothing is resolved until
  // get() runs.
  public ProfileViewModel_Factory(Provider<ImageProvider> imageProviderProvider, Provider<UserInteractor> userInteractorProvider, Provider<PushConfigInteractor> pushConfigInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<AttachmentsViewModelImpl> attachmentsProvider, Provider<UserPresenter> userPresenterProvider, Provider<UserPositionsInteractor> userPositionsInteractorProvider, Provider<UpgradeInteractor> upgradeInteractorProvider, Provider<ClipboardManager> clipboardManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<Config> configProvider, Provider<Context> contextProvider, Provider<LoginManager> loginManagerProvider, Provider<EventTracker> eventTrackerProvider, Provider<UserDataProvider> userDataProviderProvider) {
    this.imageProviderProvider = imageProviderProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.pushConfigInteractorProvider = pushConfigInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.attachmentsProvider = attachmentsProvider;
    this.userPresenterProvider = userPresenterProvider;
    this.userPositionsInteractorProvider = userPositionsInteractorProvider;
    this.upgradeInteractorProvider = upgradeInteractorProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.userDataProviderProvider = userDataProviderProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Resolves all fifteen providers, left to right, on every call, and returns a fresh
    // ProfileViewModel. For example, two calls give two view models, yet a scoped provider such as
    // one for Config may hand both the same instance. Reordering these arguments would break the
    // match with newInstance.
    return newInstance(imageProviderProvider.get(), userInteractorProvider.get(), pushConfigInteractorProvider.get(), profileInteractorProvider.get(), attachmentsProvider.get(), userPresenterProvider.get(), userPositionsInteractorProvider.get(), upgradeInteractorProvider.get(), clipboardManagerProvider.get(), permissionManagerProvider.get(), configProvider.get(), contextProvider.get(), loginManagerProvider.get(), eventTrackerProvider.get(), userDataProviderProvider.get());
  }

  // Static entry point for generated components. It stores the providers and calls none of them.
  public static ProfileViewModel_Factory create(Provider<ImageProvider> imageProviderProvider, Provider<UserInteractor> userInteractorProvider, Provider<PushConfigInteractor> pushConfigInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<AttachmentsViewModelImpl> attachmentsProvider, Provider<UserPresenter> userPresenterProvider, Provider<UserPositionsInteractor> userPositionsInteractorProvider, Provider<UpgradeInteractor> upgradeInteractorProvider, Provider<ClipboardManager> clipboardManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<Config> configProvider, Provider<Context> contextProvider, Provider<LoginManager> loginManagerProvider, Provider<EventTracker> eventTrackerProvider, Provider<UserDataProvider> userDataProviderProvider) {
    return new ProfileViewModel_Factory(imageProviderProvider, userInteractorProvider, pushConfigInteractorProvider, profileInteractorProvider, attachmentsProvider, userPresenterProvider, userPositionsInteractorProvider, upgradeInteractorProvider, clipboardManagerProvider, permissionManagerProvider, configProvider, contextProvider, loginManagerProvider, eventTrackerProvider, userDataProviderProvider);
  }

  // Bypasses the providers; the caller must pass all fifteen values in constructor order.
  public static ProfileViewModel newInstance(ImageProvider imageProvider, UserInteractor userInteractor, PushConfigInteractor pushConfigInteractor, ProfileInteractor profileInteractor, AttachmentsViewModelImpl attachments, UserPresenter userPresenter, UserPositionsInteractor userPositionsInteractor, UpgradeInteractor upgradeInteractor, ClipboardManager clipboardManager, PermissionManager permissionManager, Config config, Context context, LoginManager loginManager, EventTracker eventTracker, UserDataProvider userDataProvider) {
    return new ProfileViewModel(imageProvider, userInteractor, pushConfigInteractor, profileInteractor, attachments, userPresenter, userPositionsInteractor, upgradeInteractor, clipboardManager, permissionManager, config, context, loginManager, eventTracker, userDataProvider);
  }
}
