/*
 * Builds RegisterCredentialsExecutor from three providers. The instance keeps the providers, and
 * get() resolves each one and hands the values to newInstance in constructor order. The static
 * create and newInstance build the factory or the executor directly.
 */
package org.evvoto.chat.flow.unauthenticated.register;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.interactors.RegisterCredentialsInteractor;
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
public final class RegisterCredentialsExecutor_Factory implements Factory<RegisterCredentialsExecutor> {
  private final Provider<ValidationPresenter> validationPresenterProvider;

  private final Provider<RegisterCredentialsInteractor> registerCredentialsInteractorProvider;

  // Supplies the String-to-Boolean Store, passed unchanged as the executor's third argument.
  private final Provider<Store<String, Boolean>> emailRegisterStoreProvider;

  public RegisterCredentialsExecutor_Factory(Provider<ValidationPresenter> validationPresenterProvider, Provider<RegisterCredentialsInteractor> registerCredentialsInteractorProvider, Provider<Store<String, Boolean>> emailRegisterStoreProvider) {
    this.validationPresenterProvider = validationPresenterProvider;
    this.registerCredentialsInteractorProvider = registerCredentialsInteractorProvider;
    this.emailRegisterStoreProvider = emailRegisterStoreProvider;
  }

  @Override
  public RegisterCredentialsExecutor get() {
    // Resolves every provider on each call and never caches, so each get() yields a new executor.
    return newInstance(validationPresenterProvider.get(), registerCredentialsInteractorProvider.get(), emailRegisterStoreProvider.get());
  }

  // Only stores the providers; nothing is resolved until get().
  public static RegisterCredentialsExecutor_Factory create(Provider<ValidationPresenter> validationPresenterProvider, Provider<RegisterCredentialsInteractor> registerCredentialsInteractorProvider, Provider<Store<String, Boolean>> emailRegisterStoreProvider) {
    return new RegisterCredentialsExecutor_Factory(validationPresenterProvider, registerCredentialsInteractorProvider, emailRegisterStoreProvider);
  }

  // Argument order must match RegisterCredentialsExecutor's constructor.
  public static RegisterCredentialsExecutor newInstance(ValidationPresenter validationPresenter, RegisterCredentialsInteractor registerCredentialsInteractor, Store<String, Boolean> emailRegisterStore) {
    return new RegisterCredentialsExecutor(validationPresenter, registerCredentialsInteractor, emailRegisterStore);
  }
}
