/*
 * Builds PostViewModel instances from seventeen providers, one for each constructor argument. The
 * constructor and create() only store the providers. Each get() asks all seventeen for a value and
 * passes them to newInstance(), so each call creates a separate view model. Whether a dependency
 * is shared between view models depends on how its provider is bound, not on this factory.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.db.RoomRepository;
import org.evvoto.chat.core.entities.ConsumablesManager;
import org.evvoto.chat.core.entities.ImageProvider;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.entities.ProblemManagementStorage;
import org.evvoto.chat.core.interactors.AbusivePostInteractor;
import org.evvoto.chat.core.interactors.NewChatInteractor;
import org.evvoto.chat.core.interactors.PostInteractor;
import org.evvoto.chat.core.interactors.ProfileInteractor;
import org.evvoto.chat.core.interactors.UserInteractor;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomPresenter;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomSharedModelImpl;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.ProblemManagmentPresenter;
import org.evvoto.chat.presenters.UserPresenter;

/**
 * No qualifier is listed, so the Context argument is the unqualified Context binding, unlike the
 * application-context qualifier that NewPostViewModel_Factory declares.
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
public final class PostViewModel_Factory implements Factory<PostViewModel> {
  // These providers are final and set once in the constructor, so a factory stays tied to the same
  // seventeen bindings for its whole lifetime.
  private final Provider<PostInteractor> postInteractorProvider;

  private final Provider<AbusivePostInteractor> abusivePostInteractorProvider;

  private final Provider<PostPresenter> postPresenterProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<RoomPresenter> roomPresenterProvider;

  private final Provider<ImageProvider> imageProviderProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<RoomSharedModelImpl> roomSharedModelImplProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NewChatInteractor> newChatInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ConsumablesManager> consumablesManagerProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  private final Provider<ProblemManagmentPresenter> problemManagmentPresenterProvider;

  private final Provider<ProblemManagementStorage> problemManagementStorageProvider;

  // Only field assignments: no provider is called here, so a dependency that cannot be built fails
  // on the first get(), not when the factory is made.
  public PostViewModel_Factory(Provider<PostInteractor> postInteractorProvider, Provider<AbusivePostInteractor> abusivePostInteractorProvider, Provider<PostPresenter> postPresenterProvider, Provider<RoomRepository> roomRepositoryProvider, Provider<RoomPresenter> roomPresenterProvider, Provider<ImageProvider> imageProviderProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<UserInteractor> userInteractorProvider, Provider<RoomSharedModelImpl> roomSharedModelImplProvider, Provider<Context> contextProvider, Provider<NewChatInteractor> newChatInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<PermissionManager> permissionManagerProvider, Provider<ConsumablesManager> consumablesManagerProvider, Provider<UserPresenter> userPresenterProvider, Provider<ProblemManagmentPresenter> problemManagmentPresenterProvider, Provider<ProblemManagementStorage> problemManagementStorageProvider) {
    this.postInteractorProvider = postInteractorProvider;
    this.abusivePostInteractorProvider = abusivePostInteractorProvider;
    this.postPresenterProvider = postPresenterProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.roomPresenterProvider = roomPresenterProvider;
    this.imageProviderProvider = imageProviderProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.roomSharedModelImplProvider = roomSharedModelImplProvider;
    this.contextProvider = contextProvider;
    this.newChatInteractorProvider = newChatInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.consumablesManagerProvider = consumablesManagerProvider;
    this.userPresenterProvider = userPresenterProvider;
    this.problemManagmentPresenterProvider = problemManagmentPresenterProvider;
    this.problemManagementStorageProvider = problemManagementStorageProvider;
  }

  @Override
  public PostViewModel get() {
    // The providers are read left to right in constructor order. For example, if
    // roomRepositoryProvider, the fourth, throws, the first three have already been read and the
    // remaining thirteen are not. Nothing is cached, so two get() calls make two PostViewModel
    // objects and perform thirty-four provider reads in all.
    return newInstance(postInteractorProvider.get(), abusivePostInteractorProvider.get(), postPresenterProvider.get(), roomRepositoryProvider.get(), roomPresenterProvider.get(), imageProviderProvider.get(), userDataProviderProvider.get(), userInteractorProvider.get(), roomSharedModelImplProvider.get(), contextProvider.get(), newChatInteractorProvider.get(), profileInteractorProvider.get(), permissionManagerProvider.get(), consumablesManagerProvider.get(), userPresenterProvider.get(), problemManagmentPresenterProvider.get(), problemManagementStorageProvider.get());
  }

  public static PostViewModel_Factory create(Provider<PostInteractor> postInteractorProvider, Provider<AbusivePostInteractor> abusivePostInteractorProvider, Provider<PostPresenter> postPresenterProvider, Provider<RoomRepository> roomRepositoryProvider, Provider<RoomPresenter> roomPresenterProvider, Provider<ImageProvider> imageProviderProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<UserInteractor> userInteractorProvider, Provider<RoomSharedModelImpl> roomSharedModelImplProvider, Provider<Context> contextProvider, Provider<NewChatInteractor> newChatInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<PermissionManager> permissionManagerProvider, Provider<ConsumablesManager> consumablesManagerProvider, Provider<UserPresenter> userPresenterProvider, Provider<ProblemManagmentPresenter> problemManagmentPresenterProvider, Provider<ProblemManagementStorage> problemManagementStorageProvider) {
    // Each call makes a new factory; nothing is shared between factories made here.
    return new PostViewModel_Factory(postInteractorProvider, abusivePostInteractorProvider, postPresenterProvider, roomRepositoryProvider, roomPresenterProvider, imageProviderProvider, userDataProviderProvider, userInteractorProvider, roomSharedModelImplProvider, contextProvider, newChatInteractorProvider, profileInteractorProvider, permissionManagerProvider, consumablesManagerProvider, userPresenterProvider, problemManagmentPresenterProvider, problemManagementStorageProvider);
  }

  public static PostViewModel newInstance(PostInteractor postInteractor, AbusivePostInteractor abusivePostInteractor, PostPresenter postPresenter, RoomRepository roomRepository, RoomPresenter roomPresenter, ImageProvider imageProvider, UserDataProvider userDataProvider, UserInteractor userInteractor, RoomSharedModelImpl roomSharedModelImpl, Context context, NewChatInteractor newChatInteractor, ProfileInteractor profileInteractor, PermissionManager permissionManager, ConsumablesManager consumablesManager, UserPresenter userPresenter, ProblemManagmentPresenter problemManagmentPresenter, ProblemManagementStorage problemManagementStorage) {
    // The construction path that get() uses; a caller that already holds all seventeen
    // dependencies can call it directly, and the argument order follows the PostViewModel
    // constructor.
    return new PostViewModel(postInteractor, abusivePostInteractor, postPresenter, roomRepository, roomPresenter, imageProvider, userDataProvider, userInteractor, roomSharedModelImpl, context, newChatInteractor, profileInteractor, permissionManager, consumablesManager, userPresenter, problemManagmentPresenter, problemManagementStorage);
  }
}
