/*
 * Creates InvitationsSingleViewModel for injection from one InvitationsInteractor provider. get()
 * takes a value from the provider on every call and passes it to newInstance, so each call yields
 * a new view model. create() and newInstance() let callers build the factory or the view model
 * without going through get().
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.single;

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
public final class InvitationsSingleViewModel_Factory implements Factory<InvitationsSingleViewModel> {
  private final Provider<InvitationsInteractor> interactorProvider;

  public InvitationsSingleViewModel_Factory(Provider<InvitationsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InvitationsSingleViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static InvitationsSingleViewModel_Factory create(Provider<InvitationsInteractor> interactorProvider) {
    return new InvitationsSingleViewModel_Factory(interactorProvider);
  }

  public static InvitationsSingleViewModel newInstance(InvitationsInteractor interactor) {
    return new InvitationsSingleViewModel(interactor);
  }
}
