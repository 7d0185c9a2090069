/*
 * Dagger factory for InvitationsMultipleViewModel. get() reads the interactor from its provider on
 * every call and passes it to newInstance, which calls the constructor; create() only wraps the
 * provider. No instance is cached, so each get() yields a new view model.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.multiple;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class InvitationsMultipleViewModel_Factory implements Factory<InvitationsMultipleViewModel> {
  private final Provider<InvitationsInteractor> invitationsInteractorProvider;

  public InvitationsMultipleViewModel_Factory(Provider<InvitationsInteractor> invitationsInteractorProvider) {
    this.invitationsInteractorProvider = invitationsInteractorProvider;
  }

  @Override
  public InvitationsMultipleViewModel get() {
    return newInstance(invitationsInteractorProvider.get());
  }

  public static InvitationsMultipleViewModel_Factory create(Provider<InvitationsInteractor> invitationsInteractorProvider) {
    return new InvitationsMultipleViewModel_Factory(invitationsInteractorProvider);
  }

  // Static so callers that already hold an interactor can build the view model without a provider.
  public static InvitationsMultipleViewModel newInstance(InvitationsInteractor invitationsInteractor) {
    return new InvitationsMultipleViewModel(invitationsInteractor);
  }
}
