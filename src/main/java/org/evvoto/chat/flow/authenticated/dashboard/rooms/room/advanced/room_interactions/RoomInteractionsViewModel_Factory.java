/*
 * Creates RoomInteractionsViewModel objects from seven providers, one for each constructor
 * argument. A factory is obtained from create(); each get() then reads every provider in
 * constructor order and passes the values to newInstance(), which calls the constructor directly
 * and can also be used without providers.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.room_interactions;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.db.PostRepository;
import org.evvoto.chat.core.db.RoomRepository;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.interactors.RoomCreateDataInteractor;
import org.evvoto.chat.core.interactors.RoomInteractor;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.AdvancedPresenter;

/**
 * Lists the ApplicationContext qualifier carried by a constructor argument, so the matching
 * binding must use that same qualifier.
 */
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
public final class RoomInteractionsViewModel_Factory implements Factory<RoomInteractionsViewModel> {
  // Providers are stored rather than values, so every get() reads them afresh; whether the same
  // object comes back depends on each binding's scope.
  private final Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider;

  private final Provider<RoomInteractor> roomInteractorProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<AdvancedPresenter> presenterProvider;

  // The seventh and last argument; like the others it is read again on every get().
  private final Provider<Context> contextProvider;

  public RoomInteractionsViewModel_Factory(Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider, Provider<RoomInteractor> roomInteractorProvider, Provider<PostRepository> postRepositoryProvider, Provider<RoomRepository> roomRepositoryProvider, Provider<PermissionManager> permissionManagerProvider, Provider<AdvancedPresenter> presenterProvider, Provider<Context> contextProvider) {
    this.roomCreateDataInteractorProvider = roomCreateDataInteractorProvider;
    this.roomInteractorProvider = roomInteractorProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomInteractionsViewModel get() {
    // Each call returns a new view model; if any provider throws, the exception leaves get()
    // before the constructor runs.
    return newInstance(roomCreateDataInteractorProvider.get(), roomInteractorProvider.get(), postRepositoryProvider.get(), roomRepositoryProvider.get(), permissionManagerProvider.get(), presenterProvider.get(), contextProvider.get());
  }

  // Takes the same seven providers in constructor order and only wraps them; no provider is read
  // until get().
  public static RoomInteractionsViewModel_Factory create(Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider, Provider<RoomInteractor> roomInteractorProvider, Provider<PostRepository> postRepositoryProvider, Provider<RoomRepository> roomRepositoryProvider, Provider<PermissionManager> permissionManagerProvider, Provider<AdvancedPresenter> presenterProvider, Provider<Context> contextProvider) {
    return new RoomInteractionsViewModel_Factory(roomCreateDataInteractorProvider, roomInteractorProvider, postRepositoryProvider, roomRepositoryProvider, permissionManagerProvider, presenterProvider, contextProvider);
  }

  // Skips providers altogether for callers that already hold the dependencies, passing each
  // argument through unchanged.
  public static RoomInteractionsViewModel newInstance(RoomCreateDataInteractor roomCreateDataInteractor, RoomInteractor roomInteractor, PostRepository postRepository, RoomRepository roomRepository, PermissionManager permissionManager, AdvancedPresenter presenter, Context context) {
    return new RoomInteractionsViewModel(roomCreateDataInteractor, roomInteractor, postRepository, roomRepository, permissionManager, presenter, context);
  }
}
