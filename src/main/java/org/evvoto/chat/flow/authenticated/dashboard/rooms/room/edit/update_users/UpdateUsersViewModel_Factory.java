/*
 * Supplies UpdateUsersViewModel to Dagger from four Providers: a UserPresenter, a
 * PagedRoomMembersNextPageProvider, a PagedRoomMembersRemoteMediatorCreator and a
 * PermissionManager. get() resolves them in that order and passes the values to newInstance(),
 * which constructs a new view model on each call. create() and the constructor only store the
 * providers.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.mediators.PagedRoomMembersNextPageProvider;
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
public final class UpdateUsersViewModel_Factory implements Factory<UpdateUsersViewModel> {
  private final Provider<UserPresenter> userPresenterProvider;

  private final Provider<PagedRoomMembersNextPageProvider> nextPageProviderProvider;

  private final Provider<PagedRoomMembersRemoteMediatorCreator> mediatorCreatorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  // Keeps the providers uncalled, so creating the factory builds none of the dependencies.
  public UpdateUsersViewModel_Factory(Provider<UserPresenter> userPresenterProvider, Provider<PagedRoomMembersNextPageProvider> nextPageProviderProvider, Provider<PagedRoomMembersRemoteMediatorCreator> mediatorCreatorProvider, Provider<PermissionManager> permissionManagerProvider) {
    this.userPresenterProvider = userPresenterProvider;
    this.nextPageProviderProvider = nextPageProviderProvider;
    this.mediatorCreatorProvider = mediatorCreatorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public UpdateUsersViewModel get() {
    // One call to each provider per get(); if one throws, the providers after it are skipped and
    // nothing is returned.
    return newInstance(userPresenterProvider.get(), nextPageProviderProvider.get(), mediatorCreatorProvider.get(), permissionManagerProvider.get());
  }

  // Returns a fresh factory over the given providers; no instance is cached between create()
  // calls.
  public static UpdateUsersViewModel_Factory create(Provider<UserPresenter> userPresenterProvider, Provider<PagedRoomMembersNextPageProvider> nextPageProviderProvider, Provider<PagedRoomMembersRemoteMediatorCreator> mediatorCreatorProvider, Provider<PermissionManager> permissionManagerProvider) {
    return new UpdateUsersViewModel_Factory(userPresenterProvider, nextPageProviderProvider, mediatorCreatorProvider, permissionManagerProvider);
  }

  // Takes already-resolved values, so code holding all four can build the view model without any
  // Provider.
  public static UpdateUsersViewModel newInstance(UserPresenter userPresenter, PagedRoomMembersNextPageProvider nextPageProvider, PagedRoomMembersRemoteMediatorCreator mediatorCreator, PermissionManager permissionManager) {
    return new UpdateUsersViewModel(userPresenter, nextPageProvider, mediatorCreator, permissionManager);
  }
}
