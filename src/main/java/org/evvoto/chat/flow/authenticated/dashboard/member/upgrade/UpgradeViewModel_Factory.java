/*
 * Dagger factory that builds a new UpgradeViewModel from five providers, one of them a Context
 * carrying the application-context qualifier. get() pulls a value from every provider on each call
 * and passes them to newInstance in constructor order. The static create and newInstance let
 * generated components build the factory, or the view model directly. Nothing is cached here, so
 * any sharing of dependencies comes from the providers' own scoping.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.upgrade;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.Api;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.interactors.UpgradeUserInteractor;
import org.evvoto.chat.presenters.ValidationPresenter;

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
public final class UpgradeViewModel_Factory implements Factory<UpgradeViewModel> {
  private final Provider<UpgradeUserInteractor> upgradeUserInteractorProvider;

  private final Provider<ValidationPresenter> validationPresenterProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<Api> apiProvider;

  // The Context that the qualifier metadata marks as the application context.
  private final Provider<Context> contextProvider;

  // Only stores the providers; none is called until get() runs.
  public UpgradeViewModel_Factory(Provider<UpgradeUserInteractor> upgradeUserInteractorProvider, Provider<ValidationPresenter> validationPresenterProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<Api> apiProvider, Provider<Context> contextProvider) {
    this.upgradeUserInteractorProvider = upgradeUserInteractorProvider;
    this.validationPresenterProvider = validationPresenterProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpgradeViewModel get() {
    // Each call yields a fresh view model. The argument order must match newInstance and the
    // UpgradeViewModel constructor.
    return newInstance(upgradeUserInteractorProvider.get(), validationPresenterProvider.get(), userDataProviderProvider.get(), apiProvider.get(), contextProvider.get());
  }

  // Static entry point for generated components; it stores the providers without resolving any of
  // them.
  public static UpgradeViewModel_Factory create(Provider<UpgradeUserInteractor> upgradeUserInteractorProvider, Provider<ValidationPresenter> validationPresenterProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<Api> apiProvider, Provider<Context> contextProvider) {
    return new UpgradeViewModel_Factory(upgradeUserInteractorProvider, validationPresenterProvider, userDataProviderProvider, apiProvider, contextProvider);
  }

  public static UpgradeViewModel newInstance(UpgradeUserInteractor upgradeUserInteractor, ValidationPresenter validationPresenter, UserDataProvider userDataProvider, Api api, Context context) {
    // Bypasses the providers entirely; the caller supplies every dependency.
    return new UpgradeViewModel(upgradeUserInteractor, validationPresenter, userDataProvider, api, context);
  }
}
