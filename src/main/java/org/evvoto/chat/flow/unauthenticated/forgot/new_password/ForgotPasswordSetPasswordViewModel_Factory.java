/*
 * Creates ForgotPasswordSetPasswordViewModel for dependency injection. The constructor keeps four
 * providers, and each get() asks all four for values and hands them to newInstance in constructor
 * order. Two providers have the same SetPasswordInteractor type and are told apart only by
 * position. create() wraps the providers, and newInstance() builds the view model directly from
 * ready dependencies.
 */
package org.evvoto.chat.flow.unauthenticated.forgot.new_password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.ConsumablesManager;
import org.evvoto.chat.core.interactors.SetPasswordInteractor;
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
public final class ForgotPasswordSetPasswordViewModel_Factory implements Factory<ForgotPasswordSetPasswordViewModel> {
  private final Provider<SetPasswordInteractor> setPasswordInteractorProvider;

  private final Provider<ValidationPresenter> validationPresenterProvider;

  // Same type as setPasswordInteractorProvider, so swapping the two in any call here still
  // compiles. Only their position decides which constructor parameter each feeds.
  private final Provider<SetPasswordInteractor> changePasswordInteractorProvider;

  private final Provider<ConsumablesManager> consumablesManagerProvider;

  public ForgotPasswordSetPasswordViewModel_Factory(Provider<SetPasswordInteractor> setPasswordInteractorProvider, Provider<ValidationPresenter> validationPresenterProvider, Provider<SetPasswordInteractor> changePasswordInteractorProvider, Provider<ConsumablesManager> consumablesManagerProvider) {
    this.setPasswordInteractorProvider = setPasswordInteractorProvider;
    this.validationPresenterProvider = validationPresenterProvider;
    this.changePasswordInteractorProvider = changePasswordInteractorProvider;
    this.consumablesManagerProvider = consumablesManagerProvider;
  }

  @Override
  public ForgotPasswordSetPasswordViewModel get() {
    // Providers are called left to right on every call, and a new view model is returned each
    // time. Whether both interactors are one object depends on the binding behind them.
    return newInstance(setPasswordInteractorProvider.get(), validationPresenterProvider.get(), changePasswordInteractorProvider.get(), consumablesManagerProvider.get());
  }

  public static ForgotPasswordSetPasswordViewModel_Factory create(Provider<SetPasswordInteractor> setPasswordInteractorProvider, Provider<ValidationPresenter> validationPresenterProvider, Provider<SetPasswordInteractor> changePasswordInteractorProvider, Provider<ConsumablesManager> consumablesManagerProvider) {
    return new ForgotPasswordSetPasswordViewModel_Factory(setPasswordInteractorProvider, validationPresenterProvider, changePasswordInteractorProvider, consumablesManagerProvider);
  }

  // Parameter order must match the view model's constructor exactly. The first and third arguments
  // share a type, so the compiler cannot catch a mix-up.
  public static ForgotPasswordSetPasswordViewModel newInstance(SetPasswordInteractor setPasswordInteractor, ValidationPresenter validationPresenter, SetPasswordInteractor changePasswordInteractor, ConsumablesManager consumablesManager) {
    return new ForgotPasswordSetPasswordViewModel(setPasswordInteractor, validationPresenter, changePasswordInteractor, consumablesManager);
  }
}
