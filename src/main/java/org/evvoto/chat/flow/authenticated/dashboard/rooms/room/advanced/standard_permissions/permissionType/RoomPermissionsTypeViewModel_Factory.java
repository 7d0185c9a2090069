/*
 * Creates RoomPermissionsTypeViewModel from three providers, for the presenter, the room
 * interactor and the room-creation data interactor. create() only stores the providers; each get()
 * reads all three in constructor order and passes the values to newInstance(), which calls the
 * constructor.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.permissionType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.interactors.RoomCreateDataInteractor;
import org.evvoto.chat.core.interactors.RoomInteractor;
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
public final class RoomPermissionsTypeViewModel_Factory implements Factory<RoomPermissionsTypeViewModel> {
  // Providers are kept so each get() fetches current instances; reuse across calls depends on each
  // binding's scope.
  private final Provider<RoomPresenter> presenterProvider;

  private final Provider<RoomInteractor> roomInteractorProvider;

  private final Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider;

  public RoomPermissionsTypeViewModel_Factory(Provider<RoomPresenter> presenterProvider, Provider<RoomInteractor> roomInteractorProvider, Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider) {
    this.presenterProvider = presenterProvider;
    this.roomInteractorProvider = roomInteractorProvider;
    this.roomCreateDataInteractorProvider = roomCreateDataInteractorProvider;
  }

  @Override
  public RoomPermissionsTypeViewModel get() {
    // Returns a new view model per call; an exception from any provider ends the call before
    // construction.
    return newInstance(presenterProvider.get(), roomInteractorProvider.get(), roomCreateDataInteractorProvider.get());
  }

  // Argument order matches the constructor: presenter, room interactor, then room-creation data
  // interactor.
  public static RoomPermissionsTypeViewModel_Factory create(Provider<RoomPresenter> presenterProvider, Provider<RoomInteractor> roomInteractorProvider, Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider) {
    return new RoomPermissionsTypeViewModel_Factory(presenterProvider, roomInteractorProvider, roomCreateDataInteractorProvider);
  }

  // Skips the providers for callers that already hold all three dependencies.
  public static RoomPermissionsTypeViewModel newInstance(RoomPresenter presenter, RoomInteractor roomInteractor, RoomCreateDataInteractor roomCreateDataInteractor) {
    return new RoomPermissionsTypeViewModel(presenter, roomInteractor, roomCreateDataInteractor);
  }
}
