/*
 * Lets Dagger build UpdateUserViewModel from twelve Providers, one per constructor argument. The
 * constructor, or the static create(), only stores the providers. Each get() asks every provider
 * for a value and hands the results, in constructor order, to newInstance(), which calls the
 * view-model constructor. The class keeps no view-model instance, so each get() builds a new one;
 * whether the twelve inputs are fresh or shared depends on how each provider is bound.
 * QualifierMetadata records that one input is bound with the ApplicationContext qualifier.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.db.RoomMemberRepository;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.interactors.AbusivePostInteractor;
import org.evvoto.chat.core.interactors.PostInteractor;
import org.evvoto.chat.core.interactors.RoomInteractor;
import org.evvoto.chat.core.interactors.RoomsInteractor;
import org.evvoto.chat.core.interactors.UserInteractor;
import org.evvoto.chat.core.interactors.UserPermissionsDataInteractor;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomPresenter;
import org.evvoto.chat.presenters.UserPresenter;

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
public final class UpdateUserViewModel_Factory implements Factory<UpdateUserViewModel> {
  private final Provider<RoomInteractor> roomInteractorProvider;

  private final Provider<RoomsInteractor> roomsInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PostInteractor> postInteractorProvider;

  private final Provider<AbusivePostInteractor> abusivePostInteractorProvider;

  // Supplies UserPresenter, the presenter argument; RoomPresenter comes from roomPresenterProvider
  // instead.
  private final Provider<UserPresenter> presenterProvider;

  private final Provider<RoomMemberRepository> roomMemberRepositoryProvider;

  private final Provider<UserPermissionsDataInteractor> userPermissionsDataInteractorProvider;

  private final Provider<RoomPresenter> roomPresenterProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  // Supplies the final Context argument, which get() resolves last, after the eleven other
  // providers.
  private final Provider<Context> contextProvider;

  // Stores the twelve providers without calling them, so building the factory creates no
  // dependencies; a provider is first called in get().
  public UpdateUserViewModel_Factory(Provider<RoomInteractor> roomInteractorProvider, Provider<RoomsInteractor> roomsInteractorProvider, Provider<UserInteractor> userInteractorProvider, Provider<PostInteractor> postInteractorProvider, Provider<AbusivePostInteractor> abusivePostInteractorProvider, Provider<UserPresenter> presenterProvider, Provider<RoomMemberRepository> roomMemberRepositoryProvider, Provider<UserPermissionsDataInteractor> userPermissionsDataInteractorProvider, Provider<RoomPresenter> roomPresenterProvider, Provider<PermissionManager> permissionManagerProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<Context> contextProvider) {
    this.roomInteractorProvider = roomInteractorProvider;
    this.roomsInteractorProvider = roomsInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.postInteractorProvider = postInteractorProvider;
    this.abusivePostInteractorProvider = abusivePostInteractorProvider;
    this.presenterProvider = presenterProvider;
    this.roomMemberRepositoryProvider = roomMemberRepositoryProvider;
    this.userPermissionsDataInteractorProvider = userPermissionsDataInteractorProvider;
    this.roomPresenterProvider = roomPresenterProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateUserViewModel get() {
    // Calls each provider exactly once per get(), left to right in constructor order; if any
    // provider throws, the later ones are not called and no view model is made.
    return newInstance(roomInteractorProvider.get(), roomsInteractorProvider.get(), userInteractorProvider.get(), postInteractorProvider.get(), abusivePostInteractorProvider.get(), presenterProvider.get(), roomMemberRepositoryProvider.get(), userPermissionsDataInteractorProvider.get(), roomPresenterProvider.get(), permissionManagerProvider.get(), userDataProviderProvider.get(), contextProvider.get());
  }

  // Static route to the constructor with the same twelve providers in the same order; it adds no
  // caching, so two create() calls give two independent factories.
  public static UpdateUserViewModel_Factory create(Provider<RoomInteractor> roomInteractorProvider, Provider<RoomsInteractor> roomsInteractorProvider, Provider<UserInteractor> userInteractorProvider, Provider<PostInteractor> postInteractorProvider, Provider<AbusivePostInteractor> abusivePostInteractorProvider, Provider<UserPresenter> presenterProvider, Provider<RoomMemberRepository> roomMemberRepositoryProvider, Provider<UserPermissionsDataInteractor> userPermissionsDataInteractorProvider, Provider<RoomPresenter> roomPresenterProvider, Provider<PermissionManager> permissionManagerProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<Context> contextProvider) {
    return new UpdateUserViewModel_Factory(roomInteractorProvider, roomsInteractorProvider, userInteractorProvider, postInteractorProvider, abusivePostInteractorProvider, presenterProvider, roomMemberRepositoryProvider, userPermissionsDataInteractorProvider, roomPresenterProvider, permissionManagerProvider, userDataProviderProvider, contextProvider);
  }

  // Skips the providers: any caller holding the twelve resolved values can build the view model
  // directly, and each call constructs a new UpdateUserViewModel.
  public static UpdateUserViewModel newInstance(RoomInteractor roomInteractor, RoomsInteractor roomsInteractor, UserInteractor userInteractor, PostInteractor postInteractor, AbusivePostInteractor abusivePostInteractor, UserPresenter presenter, RoomMemberRepository roomMemberRepository, UserPermissionsDataInteractor userPermissionsDataInteractor, RoomPresenter roomPresenter, PermissionManager permissionManager, UserDataProvider userDataProvider, Context context) {
    return new UpdateUserViewModel(roomInteractor, roomsInteractor, userInteractor, postInteractor, abusivePostInteractor, presenter, roomMemberRepository, userPermissionsDataInteractor, roomPresenter, permissionManager, userDataProvider, context);
  }
}
