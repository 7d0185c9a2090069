/*
 * Dagger factory for InvitationsDisclaimerViewModel. Each get() reads a fresh value from both
 * providers and passes them to newInstance, which calls the constructor. create() only wraps the
 * providers. No view model is cached here, so every get() call returns a new instance, and the
 * providers decide whether the interactors themselves are shared.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.disclaimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.interactors.InvitationsDataInteractor;
import org.evvoto.chat.core.interactors.InvitationsInteractor;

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
public final class InvitationsDisclaimerViewModel_Factory implements Factory<InvitationsDisclaimerViewModel> {
  private final Provider<InvitationsDataInteractor> dataInteractorProvider;

  private final Provider<InvitationsInteractor> interactorProvider;

  public InvitationsDisclaimerViewModel_Factory(Provider<InvitationsDataInteractor> dataInteractorProvider, Provider<InvitationsInteractor> interactorProvider) {
    this.dataInteractorProvider = dataInteractorProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InvitationsDisclaimerViewModel get() {
    // The argument order matches the constructor: the data interactor first, then the interactor.
    return newInstance(dataInteractorProvider.get(), interactorProvider.get());
  }

  public static InvitationsDisclaimerViewModel_Factory create(Provider<InvitationsDataInteractor> dataInteractorProvider, Provider<InvitationsInteractor> interactorProvider) {
    return new InvitationsDisclaimerViewModel_Factory(dataInteractorProvider, interactorProvider);
  }

  // Static so that callers holding the dependencies directly can build the view model without
  // going through providers.
  public static InvitationsDisclaimerViewModel newInstance(InvitationsDataInteractor dataInteractor, InvitationsInteractor interactor) {
    return new InvitationsDisclaimerViewModel(dataInteractor, interactor);
  }
}
