/*
 * Builds ChangePasswordViewModel instances for Dagger. It holds one provider per constructor
 * argument. Each get() pulls a ValidationPresenter and a ChangePasswordInteractor and passes them
 * to newInstance, which calls the constructor directly.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.change_password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.interactors.ChangePasswordInteractor;
import org.evvoto.chat.presenters.ValidationPresenter;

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
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ValidationPresenter> presenterProvider;

  private final Provider<ChangePasswordInteractor> changePasswordInteractorProvider;

  public ChangePasswordViewModel_Factory(Provider<ValidationPresenter> presenterProvider, Provider<ChangePasswordInteractor> changePasswordInteractorProvider) {
    this.presenterProvider = presenterProvider;
    this.changePasswordInteractorProvider = changePasswordInteractorProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Every call asks both providers again and returns a new view model. Whether the two
    // dependencies are shared between calls depends on how their providers are bound.
    return newInstance(presenterProvider.get(), changePasswordInteractorProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<ValidationPresenter> presenterProvider, Provider<ChangePasswordInteractor> changePasswordInteractorProvider) {
    return new ChangePasswordViewModel_Factory(presenterProvider, changePasswordInteractorProvider);
  }

  // The argument order matches the view model's constructor. Callers that already hold both
  // dependencies can build the view model here without any provider.
  public static ChangePasswordViewModel newInstance(ValidationPresenter presenter, ChangePasswordInteractor changePasswordInteractor) {
    return new ChangePasswordViewModel(presenter, changePasswordInteractor);
  }
}
