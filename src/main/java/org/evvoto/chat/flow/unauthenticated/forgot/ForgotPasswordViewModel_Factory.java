/*
 * Builds ForgotPasswordViewModel instances for dependency injection. The constructor stores three
 * providers. Each get() call then asks every provider for a value, in presenter, interactor,
 * data-provider order, and passes them to newInstance. create() is the static way to wrap the
 * providers, while newInstance() calls the view model's constructor directly when the three
 * dependencies are already at hand.
 */
package org.evvoto.chat.flow.unauthenticated.forgot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.db.ForgotPasswordFlowDataProvider;
import org.evvoto.chat.core.interactors.ForgotPasswordInteractor;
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
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ValidationPresenter> presenterProvider;

  private final Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider;

  private final Provider<ForgotPasswordFlowDataProvider> forgotPasswordFlowDataProviderProvider;

  public ForgotPasswordViewModel_Factory(Provider<ValidationPresenter> presenterProvider, Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider, Provider<ForgotPasswordFlowDataProvider> forgotPasswordFlowDataProviderProvider) {
    this.presenterProvider = presenterProvider;
    this.forgotPasswordInteractorProvider = forgotPasswordInteractorProvider;
    this.forgotPasswordFlowDataProviderProvider = forgotPasswordFlowDataProviderProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(presenterProvider.get(), forgotPasswordInteractorProvider.get(), forgotPasswordFlowDataProviderProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(Provider<ValidationPresenter> presenterProvider, Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider, Provider<ForgotPasswordFlowDataProvider> forgotPasswordFlowDataProviderProvider) {
    return new ForgotPasswordViewModel_Factory(presenterProvider, forgotPasswordInteractorProvider, forgotPasswordFlowDataProviderProvider);
  }

  // The argument order must match the ForgotPasswordViewModel constructor; get() relies on this
  // single place for it.
  public static ForgotPasswordViewModel newInstance(ValidationPresenter presenter, ForgotPasswordInteractor forgotPasswordInteractor, ForgotPasswordFlowDataProvider forgotPasswordFlowDataProvider) {
    return new ForgotPasswordViewModel(presenter, forgotPasswordInteractor, forgotPasswordFlowDataProvider);
  }
}
