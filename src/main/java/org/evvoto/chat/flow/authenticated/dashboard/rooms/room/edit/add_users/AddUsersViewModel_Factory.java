/*
 * Dagger factory that builds AddUsersViewModel from six dependencies: the room and rooms
 * interactors, a user presenter, the permission manager, and the paged-users mediator creator and
 * next-page provider. The constructor or create stores the providers, and they are resolved only
 * in get. get passes the values to newInstance, the only place the view model is constructed.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.interactors.RoomInteractor;
import org.evvoto.chat.core.interactors.RoomsInteractor;
import org.evvoto.chat.core.mediators.PagedUsersNextPageProvider;
import org.evvoto.chat.core.mediators.PagedUsersRemoteMediatorCreator;
import org.evvoto.chat.presenters.UserPresenter;

/**
 * The empty qualifier metadata means none of the six dependencies carries a qualifier, unlike the
 * room factories, which take an application Context.
 */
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
public final class AddUsersViewModel_Factory implements Factory<AddUsersViewModel> {
  private final Provider<RoomInteractor> roomInteractorProvider;

  private final Provider<RoomsInteractor> roomsInteractorProvider;

  private final Provider<UserPresenter> presenterProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PagedUsersRemoteMediatorCreator> pagedUsersRemoteMediatorCreatorProvider;

  private final Provider<PagedUsersNextPageProvider> nextPageProviderProvider;

  // The providers are held unresolved, and nothing is created until get is called.
  public AddUsersViewModel_Factory(Provider<RoomInteractor> roomInteractorProvider, Provider<RoomsInteractor> roomsInteractorProvider, Provider<UserPresenter> presenterProvider, Provider<PermissionManager> permissionManagerProvider, Provider<PagedUsersRemoteMediatorCreator> pagedUsersRemoteMediatorCreatorProvider, Provider<PagedUsersNextPageProvider> nextPageProviderProvider) {
    this.roomInteractorProvider = roomInteractorProvider;
    this.roomsInteractorProvider = roomsInteractorProvider;
    this.presenterProvider = presenterProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.pagedUsersRemoteMediatorCreatorProvider = pagedUsersRemoteMediatorCreatorProvider;
    this.nextPageProviderProvider = nextPageProviderProvider;
  }

  @Override
  public AddUsersViewModel get() {
    // Each call resolves all six providers again and returns a new AddUsersViewModel. Any caching
    // comes from the provider scopes.
    return newInstance(roomInteractorProvider.get(), roomsInteractorProvider.get(), presenterProvider.get(), permissionManagerProvider.get(), pagedUsersRemoteMediatorCreatorProvider.get(), nextPageProviderProvider.get());
  }

  // Same as the constructor, with no validation. A null provider fails only when get calls it.
  public static AddUsersViewModel_Factory create(Provider<RoomInteractor> roomInteractorProvider, Provider<RoomsInteractor> roomsInteractorProvider, Provider<UserPresenter> presenterProvider, Provider<PermissionManager> permissionManagerProvider, Provider<PagedUsersRemoteMediatorCreator> pagedUsersRemoteMediatorCreatorProvider, Provider<PagedUsersNextPageProvider> nextPageProviderProvider) {
    return new AddUsersViewModel_Factory(roomInteractorProvider, roomsInteractorProvider, presenterProvider, permissionManagerProvider, pagedUsersRemoteMediatorCreatorProvider, nextPageProviderProvider);
  }

  // Arguments map positionally onto the AddUsersViewModel constructor, so its parameter order must
  // match the order used in get.
  public static AddUsersViewModel newInstance(RoomInteractor roomInteractor, RoomsInteractor roomsInteractor, UserPresenter presenter, PermissionManager permissionManager, PagedUsersRemoteMediatorCreator pagedUsersRemoteMediatorCreator, PagedUsersNextPageProvider nextPageProvider) {
    return new AddUsersViewModel(roomInteractor, roomsInteractor, presenter, permissionManager, pagedUsersRemoteMediatorCreator, nextPageProvider);
  }
}
