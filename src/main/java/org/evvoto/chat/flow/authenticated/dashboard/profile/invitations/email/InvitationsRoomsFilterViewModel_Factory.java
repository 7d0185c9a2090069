/*
 * Dagger factory for InvitationsRoomsFilterViewModel. Each get() reads a fresh value from all
 * three providers and passes them to newInstance, which calls the constructor; create() only
 * stores the providers. The qualifier metadata records that the Context comes from the binding
 * under Hilt's @ApplicationContext qualifier, so the view model receives the application context
 * rather than an activity. Nothing is cached, so every get() produces a new view model.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.email;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.interactors.InvitationsDataInteractor;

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
public final class InvitationsRoomsFilterViewModel_Factory implements Factory<InvitationsRoomsFilterViewModel> {
  private final Provider<InvitationsDataInteractor> invitationsDataInteractorProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  // Supplies the context bound under the @ApplicationContext qualifier recorded on this class.
  private final Provider<Context> contextProvider;

  public InvitationsRoomsFilterViewModel_Factory(Provider<InvitationsDataInteractor> invitationsDataInteractorProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<Context> contextProvider) {
    this.invitationsDataInteractorProvider = invitationsDataInteractorProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InvitationsRoomsFilterViewModel get() {
    // The argument order follows the constructor: invitations data interactor, user data provider,
    // then context.
    return newInstance(invitationsDataInteractorProvider.get(), userDataProviderProvider.get(), contextProvider.get());
  }

  public static InvitationsRoomsFilterViewModel_Factory create(Provider<InvitationsDataInteractor> invitationsDataInteractorProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<Context> contextProvider) {
    return new InvitationsRoomsFilterViewModel_Factory(invitationsDataInteractorProvider, userDataProviderProvider, contextProvider);
  }

  // Static entry for callers that already hold the three dependencies and do not need providers.
  public static InvitationsRoomsFilterViewModel newInstance(InvitationsDataInteractor invitationsDataInteractor, UserDataProvider userDataProvider, Context context) {
    return new InvitationsRoomsFilterViewModel(invitationsDataInteractor, userDataProvider, context);
  }
}
