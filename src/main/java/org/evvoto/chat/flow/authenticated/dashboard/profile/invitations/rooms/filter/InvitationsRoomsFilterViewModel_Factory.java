/*
 * Creates InvitationsRoomsFilterViewModel for injection from a RoomPresenter provider and an
 * InvitationsDataInteractor provider. get() takes one value from each provider on every call and
 * passes them to newInstance, so each call yields a new view model. create() and newInstance() let
 * callers build the factory or the view model without going through get().
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.interactors.InvitationsDataInteractor;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomPresenter;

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
public final class InvitationsRoomsFilterViewModel_Factory implements Factory<InvitationsRoomsFilterViewModel> {
  private final Provider<RoomPresenter> presenterProvider;

  private final Provider<InvitationsDataInteractor> invitationsDataInteractorProvider;

  public InvitationsRoomsFilterViewModel_Factory(Provider<RoomPresenter> presenterProvider, Provider<InvitationsDataInteractor> invitationsDataInteractorProvider) {
    this.presenterProvider = presenterProvider;
    this.invitationsDataInteractorProvider = invitationsDataInteractorProvider;
  }

  @Override
  public InvitationsRoomsFilterViewModel get() {
    // The argument order must match the view-model constructor: presenter first, then the data
    // interactor.
    return newInstance(presenterProvider.get(), invitationsDataInteractorProvider.get());
  }

  public static InvitationsRoomsFilterViewModel_Factory create(Provider<RoomPresenter> presenterProvider, Provider<InvitationsDataInteractor> invitationsDataInteractorProvider) {
    return new InvitationsRoomsFilterViewModel_Factory(presenterProvider, invitationsDataInteractorProvider);
  }

  public static InvitationsRoomsFilterViewModel newInstance(RoomPresenter presenter, InvitationsDataInteractor invitationsDataInteractor) {
    return new InvitationsRoomsFilterViewModel(presenter, invitationsDataInteractor);
  }
}
