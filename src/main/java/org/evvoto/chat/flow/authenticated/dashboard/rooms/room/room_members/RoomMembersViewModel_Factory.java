/*
 * Builds RoomMembersViewModel from four providers. The constructor or create() stores them, and
 * each get() pulls one value from each provider in constructor order and passes them to
 * newInstance, which calls the view model constructor. Apart from the providers the factory has no
 * state, so repeated get() calls differ only in what the providers return.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.mediators.PagedRoomMembersRemoteMediatorCreator;
import org.evvoto.chat.presenters.UserPresenter;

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
public final class RoomMembersViewModel_Factory implements Factory<RoomMembersViewModel> {
  private final Provider<UserDataProvider> userDataProviderProvider;

  // Supplies the object the view model uses to create its paged members mediator.
  private final Provider<PagedRoomMembersRemoteMediatorCreator> pagedMediatorCreatorProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  // Only stores the four providers; none is called until get().
  public RoomMembersViewModel_Factory(Provider<UserDataProvider> userDataProviderProvider, Provider<PagedRoomMembersRemoteMediatorCreator> pagedMediatorCreatorProvider, Provider<UserPresenter> userPresenterProvider, Provider<PermissionManager> permissionManagerProvider) {
    this.userDataProviderProvider = userDataProviderProvider;
    this.pagedMediatorCreatorProvider = pagedMediatorCreatorProvider;
    this.userPresenterProvider = userPresenterProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public RoomMembersViewModel get() {
    // A new view model comes back on every call. The providers are evaluated left to right, and
    // each one decides whether its value is fresh or shared.
    return newInstance(userDataProviderProvider.get(), pagedMediatorCreatorProvider.get(), userPresenterProvider.get(), permissionManagerProvider.get());
  }

  public static RoomMembersViewModel_Factory create(Provider<UserDataProvider> userDataProviderProvider, Provider<PagedRoomMembersRemoteMediatorCreator> pagedMediatorCreatorProvider, Provider<UserPresenter> userPresenterProvider, Provider<PermissionManager> permissionManagerProvider) {
    // Returns a new factory on every call, since each factory keeps its own providers.
    return new RoomMembersViewModel_Factory(userDataProviderProvider, pagedMediatorCreatorProvider, userPresenterProvider, permissionManagerProvider);
  }

  public static RoomMembersViewModel newInstance(UserDataProvider userDataProvider, PagedRoomMembersRemoteMediatorCreator pagedMediatorCreator, UserPresenter userPresenter, PermissionManager permissionManager) {
    // Construction with ready values, skipping the providers; the arguments keep the order of the
    // view model constructor.
    return new RoomMembersViewModel(userDataProvider, pagedMediatorCreator, userPresenter, permissionManager);
  }
}
