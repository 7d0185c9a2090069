/*
 * Builds InvitationsViewModel instances for Dagger. It holds providers for the invitations data
 * interactor, a PermissionManager and a RoomsInteractor. Each get() pulls one value from each
 * provider and passes the three to newInstance, which calls the constructor.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.interactors.InvitationsDataInteractor;
import org.evvoto.chat.core.interactors.RoomsInteractor;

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
public final class InvitationsViewModel_Factory implements Factory<InvitationsViewModel> {
  private final Provider<InvitationsDataInteractor> dataInteractorProvider;

  // Whether every view model shares one PermissionManager depends on how this provider is bound;
  // this factory itself caches nothing.
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<RoomsInteractor> roomsInteractorProvider;

  public InvitationsViewModel_Factory(Provider<InvitationsDataInteractor> dataInteractorProvider, Provider<PermissionManager> permissionManagerProvider, Provider<RoomsInteractor> roomsInteractorProvider) {
    this.dataInteractorProvider = dataInteractorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.roomsInteractorProvider = roomsInteractorProvider;
  }

  @Override
  public InvitationsViewModel get() {
    // Every call asks all three providers again and returns a new view model. The argument order
    // must match the constructor.
    return newInstance(dataInteractorProvider.get(), permissionManagerProvider.get(), roomsInteractorProvider.get());
  }

  public static InvitationsViewModel_Factory create(Provider<InvitationsDataInteractor> dataInteractorProvider, Provider<PermissionManager> permissionManagerProvider, Provider<RoomsInteractor> roomsInteractorProvider) {
    return new InvitationsViewModel_Factory(dataInteractorProvider, permissionManagerProvider, roomsInteractorProvider);
  }

  // Lets callers that already hold the three dependencies build the view model directly, without
  // any providers.
  public static InvitationsViewModel newInstance(InvitationsDataInteractor dataInteractor, PermissionManager permissionManager, RoomsInteractor roomsInteractor) {
    return new InvitationsViewModel(dataInteractor, permissionManager, roomsInteractor);
  }
}
