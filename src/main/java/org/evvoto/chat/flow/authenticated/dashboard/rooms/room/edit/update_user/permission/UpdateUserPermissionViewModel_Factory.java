/*
 * Builds UpdateUserPermissionViewModel for Dagger from five Providers. The constructor or create()
 * stores them. get() resolves all five and passes the values to newInstance(), which calls the
 * view-model constructor, so every get() yields a new view model. Unlike
 * UpdateUserViewModel_Factory, the presenter here is a RoomPresenter, and it comes first.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.interactors.RoomInteractor;
import org.evvoto.chat.core.interactors.RoomsInteractor;
import org.evvoto.chat.core.interactors.UserPermissionsDataInteractor;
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
public final class UpdateUserPermissionViewModel_Factory implements Factory<UpdateUserPermissionViewModel> {
  // Supplies RoomPresenter, the first constructor argument, not a UserPresenter.
  private final Provider<RoomPresenter> presenterProvider;

  private final Provider<RoomInteractor> roomInteractorProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<UserPermissionsDataInteractor> userPermissionsDataInteractorProvider;

  private final Provider<RoomsInteractor> roomsInteractorProvider;

  // Only stores the providers; none is called until get().
  public UpdateUserPermissionViewModel_Factory(Provider<RoomPresenter> presenterProvider, Provider<RoomInteractor> roomInteractorProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<UserPermissionsDataInteractor> userPermissionsDataInteractorProvider, Provider<RoomsInteractor> roomsInteractorProvider) {
    this.presenterProvider = presenterProvider;
    this.roomInteractorProvider = roomInteractorProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.userPermissionsDataInteractorProvider = userPermissionsDataInteractorProvider;
    this.roomsInteractorProvider = roomsInteractorProvider;
  }

  @Override
  public UpdateUserPermissionViewModel get() {
    // Each provider is called once per get(), in the order presenter, room interactor, user data,
    // permission data, rooms interactor; a throwing provider stops construction there.
    return newInstance(presenterProvider.get(), roomInteractorProvider.get(), userDataProviderProvider.get(), userPermissionsDataInteractorProvider.get(), roomsInteractorProvider.get());
  }

  // Static counterpart of the constructor; it wraps the same five providers and adds no caching.
  public static UpdateUserPermissionViewModel_Factory create(Provider<RoomPresenter> presenterProvider, Provider<RoomInteractor> roomInteractorProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<UserPermissionsDataInteractor> userPermissionsDataInteractorProvider, Provider<RoomsInteractor> roomsInteractorProvider) {
    return new UpdateUserPermissionViewModel_Factory(presenterProvider, roomInteractorProvider, userDataProviderProvider, userPermissionsDataInteractorProvider, roomsInteractorProvider);
  }

  // Builds the view model straight from resolved values, bypassing the providers; each call
  // returns a new instance.
  public static UpdateUserPermissionViewModel newInstance(RoomPresenter presenter, RoomInteractor roomInteractor, UserDataProvider userDataProvider, UserPermissionsDataInteractor userPermissionsDataInteractor, RoomsInteractor roomsInteractor) {
    return new UpdateUserPermissionViewModel(presenter, roomInteractor, userDataProvider, userPermissionsDataInteractor, roomsInteractor);
  }
}
