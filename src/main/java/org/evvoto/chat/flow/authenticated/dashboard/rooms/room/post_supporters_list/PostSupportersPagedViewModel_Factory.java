/*
 * Creates PostSupportersPagedViewModel instances from four providers. The constructor and create()
 * store them, and each get() reads all four in constructor order and passes the values to
 * newInstance(), so each call gives a new view model while the providers decide whether their
 * values are shared.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post_supporters_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.mediators.PagedUsersRemoteMediatorCreator;
import org.evvoto.chat.presenters.UserPresenter;

/**
 * The empty qualifier list means all four constructor arguments use unqualified bindings.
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
public final class PostSupportersPagedViewModel_Factory implements Factory<PostSupportersPagedViewModel> {
  private final Provider<PagedUsersRemoteMediatorCreator> mediatorCreatorProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  // Stores the providers only; nothing is resolved until the first get().
  public PostSupportersPagedViewModel_Factory(Provider<PagedUsersRemoteMediatorCreator> mediatorCreatorProvider, Provider<UserPresenter> userPresenterProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<PermissionManager> permissionManagerProvider) {
    this.mediatorCreatorProvider = mediatorCreatorProvider;
    this.userPresenterProvider = userPresenterProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public PostSupportersPagedViewModel get() {
    // Arguments are evaluated left to right; if userPresenterProvider, the second, throws, the
    // mediator creator has already been read and the last two providers are not called.
    return newInstance(mediatorCreatorProvider.get(), userPresenterProvider.get(), userDataProviderProvider.get(), permissionManagerProvider.get());
  }

  public static PostSupportersPagedViewModel_Factory create(Provider<PagedUsersRemoteMediatorCreator> mediatorCreatorProvider, Provider<UserPresenter> userPresenterProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<PermissionManager> permissionManagerProvider) {
    // Every call returns a new factory instance.
    return new PostSupportersPagedViewModel_Factory(mediatorCreatorProvider, userPresenterProvider, userDataProviderProvider, permissionManagerProvider);
  }

  public static PostSupportersPagedViewModel newInstance(PagedUsersRemoteMediatorCreator mediatorCreator, UserPresenter userPresenter, UserDataProvider userDataProvider, PermissionManager permissionManager) {
    // Direct construction with ready-made dependencies; the order follows the view model's
    // constructor.
    return new PostSupportersPagedViewModel(mediatorCreator, userPresenter, userDataProvider, permissionManager);
  }
}
