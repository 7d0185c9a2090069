/*
 * Dagger factory for RegisterDetailExecutor that holds providers for its three constructor
 * arguments. get resolves the validation presenter, the details interactor and the context from
 * their providers, in that order, and passes them to newInstance. Whether those objects are shared
 * or fresh depends on each provider.
 */
package org.evvoto.chat.flow.unauthenticated.register.details;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.interactors.RegisterDetailsInteractor;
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
public final class RegisterDetailExecutor_Factory implements Factory<RegisterDetailExecutor> {
  // Stored as providers rather than values, so each get call asks them anew.
  private final Provider<ValidationPresenter> validationPresenterProvider;

  private final Provider<RegisterDetailsInteractor> registerDetailsInteractorProvider;

  private final Provider<Context> contextProvider;

  public RegisterDetailExecutor_Factory(Provider<ValidationPresenter> validationPresenterProvider, Provider<RegisterDetailsInteractor> registerDetailsInteractorProvider, Provider<Context> contextProvider) {
    this.validationPresenterProvider = validationPresenterProvider;
    this.registerDetailsInteractorProvider = registerDetailsInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegisterDetailExecutor get() {
    // Each call builds a new executor. If a provider returns new objects, two calls give executors
    // with different presenters.
    return newInstance(validationPresenterProvider.get(), registerDetailsInteractorProvider.get(), contextProvider.get());
  }

  // Each call returns a new factory around the given providers; nothing is cached.
  public static RegisterDetailExecutor_Factory create(Provider<ValidationPresenter> validationPresenterProvider, Provider<RegisterDetailsInteractor> registerDetailsInteractorProvider, Provider<Context> contextProvider) {
    return new RegisterDetailExecutor_Factory(validationPresenterProvider, registerDetailsInteractorProvider, contextProvider);
  }

  public static RegisterDetailExecutor newInstance(ValidationPresenter validationPresenter, RegisterDetailsInteractor registerDetailsInteractor, Context context) {
    return new RegisterDetailExecutor(validationPresenter, registerDetailsInteractor, context);
  }
}
