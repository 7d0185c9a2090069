/*
 * Builds TermsViewModel instances for Dagger from ten providers covering terms, login, onboarding
 * data, invitations, the GDPR presenter, the tutorial preference, config, referrals, device info
 * and the API. The constructor or create() only stores the providers. Each get() call reads every
 * provider once and passes the ten values to newInstance(), which calls the TermsViewModel
 * constructor in the same order. newInstance() also accepts dependencies supplied directly,
 * without any providers.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.terms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.Api;
import org.evvoto.chat.core.entities.Config;
import org.evvoto.chat.core.entities.DeviceInfoManager;
import org.evvoto.chat.core.entities.OnboardingDataBuilder;
import org.evvoto.chat.core.interactors.InvitationsInteractor;
import org.evvoto.chat.core.interactors.LoginInteractor;
import org.evvoto.chat.core.interactors.ReferralInteractor;
import org.evvoto.chat.core.interactors.TermsInteractor;
import org.evvoto.chat.entities.TutorialPreference;
import org.evvoto.chat.presenters.GdprPresenter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  // None of the ten providers is read until get() runs, so a failing binding shows up only when a
  // view model is requested.
  private final Provider<TermsInteractor> termsInteractorProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<OnboardingDataBuilder> onboardingDataBuilderProvider;

  private final Provider<InvitationsInteractor> invitationsInteractorProvider;

  private final Provider<GdprPresenter> gdprPresenterProvider;

  // Each provider field is typed by its exact dependency type, because Dagger resolves each
  // parameter by its full type.
  private final Provider<TutorialPreference> tutorialPreferenceProvider;

  private final Provider<Config> configProvider;

  private final Provider<ReferralInteractor> referralInteractorProvider;

  private final Provider<DeviceInfoManager> deviceInfoManagerProvider;

  // The API client is fetched the same way as the other dependencies; whether it is shared depends
  // on its binding scope.
  private final Provider<Api> apiProvider;

  public TermsViewModel_Factory(Provider<TermsInteractor> termsInteractorProvider, Provider<LoginInteractor> loginInteractorProvider, Provider<OnboardingDataBuilder> onboardingDataBuilderProvider, Provider<InvitationsInteractor> invitationsInteractorProvider, Provider<GdprPresenter> gdprPresenterProvider, Provider<TutorialPreference> tutorialPreferenceProvider, Provider<Config> configProvider, Provider<ReferralInteractor> referralInteractorProvider, Provider<DeviceInfoManager> deviceInfoManagerProvider, Provider<Api> apiProvider) {
    this.termsInteractorProvider = termsInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.onboardingDataBuilderProvider = onboardingDataBuilderProvider;
    this.invitationsInteractorProvider = invitationsInteractorProvider;
    this.gdprPresenterProvider = gdprPresenterProvider;
    this.tutorialPreferenceProvider = tutorialPreferenceProvider;
    this.configProvider = configProvider;
    this.referralInteractorProvider = referralInteractorProvider;
    this.deviceInfoManagerProvider = deviceInfoManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TermsViewModel get() {
    // All ten values are fetched anew on every call, left to right in constructor order, so each
    // call returns a new TermsViewModel. Unscoped dependencies come back as new instances too.
    return newInstance(termsInteractorProvider.get(), loginInteractorProvider.get(), onboardingDataBuilderProvider.get(), invitationsInteractorProvider.get(), gdprPresenterProvider.get(), tutorialPreferenceProvider.get(), configProvider.get(), referralInteractorProvider.get(), deviceInfoManagerProvider.get(), apiProvider.get());
  }

  public static TermsViewModel_Factory create(Provider<TermsInteractor> termsInteractorProvider, Provider<LoginInteractor> loginInteractorProvider, Provider<OnboardingDataBuilder> onboardingDataBuilderProvider, Provider<InvitationsInteractor> invitationsInteractorProvider, Provider<GdprPresenter> gdprPresenterProvider, Provider<TutorialPreference> tutorialPreferenceProvider, Provider<Config> configProvider, Provider<ReferralInteractor> referralInteractorProvider, Provider<DeviceInfoManager> deviceInfoManagerProvider, Provider<Api> apiProvider) {
    // This only wraps the providers; nothing is resolved until get() is called on the returned
    // factory.
    return new TermsViewModel_Factory(termsInteractorProvider, loginInteractorProvider, onboardingDataBuilderProvider, invitationsInteractorProvider, gdprPresenterProvider, tutorialPreferenceProvider, configProvider, referralInteractorProvider, deviceInfoManagerProvider, apiProvider);
  }

  public static TermsViewModel newInstance(TermsInteractor termsInteractor, LoginInteractor loginInteractor, OnboardingDataBuilder onboardingDataBuilder, InvitationsInteractor invitationsInteractor, GdprPresenter gdprPresenter, TutorialPreference tutorialPreference, Config config, ReferralInteractor referralInteractor, DeviceInfoManager deviceInfoManager, Api api) {
    // This is the only call to the TermsViewModel constructor; get() goes through it, so building
    // from providers and building from explicit arguments produce the same object.
    return new TermsViewModel(termsInteractor, loginInteractor, onboardingDataBuilder, invitationsInteractor, gdprPresenter, tutorialPreference, config, referralInteractor, deviceInfoManager, api);
  }
}
