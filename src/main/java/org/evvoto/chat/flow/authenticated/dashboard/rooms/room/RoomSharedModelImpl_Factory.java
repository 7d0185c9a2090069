/*
 * Builds RoomSharedModelImpl objects from nine providers, one of them a RoomPresenter provider, so
 * each shared model is constructed around a presenter taken from the graph. The providers are
 * stored once, and get() resolves all of them on every call before passing the values to
 * newInstance, which calls the constructor. RoomViewModel_Factory takes a provider of this
 * finished shared model alongside its own RoomPresenter provider.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.entities.UUIDGenerator;
import org.evvoto.chat.core.interactors.AttachmentInteractor;
import org.evvoto.chat.core.interactors.PostInteractor;
import org.evvoto.chat.core.interactors.UserInteractor;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post.PostPresenter;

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
public final class RoomSharedModelImpl_Factory implements Factory<RoomSharedModelImpl> {
  private final Provider<PostInteractor> postInteractorProvider;

  private final Provider<PostPresenter> postPresenterProvider;

  // Asked once per get(). Whether the presenter it returns is the same one RoomViewModel receives
  // directly depends on the binding's scope, not on this factory.
  private final Provider<RoomPresenter> roomPresenterProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<AttachmentInteractor> attachmentInteractorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<UUIDGenerator> uuidGeneratorProvider;

  private final Provider<Context> contextProvider;

  public RoomSharedModelImpl_Factory(Provider<PostInteractor> postInteractorProvider, Provider<PostPresenter> postPresenterProvider, Provider<RoomPresenter> roomPresenterProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<UserInteractor> userInteractorProvider, Provider<AttachmentInteractor> attachmentInteractorProvider, Provider<PermissionManager> permissionManagerProvider, Provider<UUIDGenerator> uuidGeneratorProvider, Provider<Context> contextProvider) {
    this.postInteractorProvider = postInteractorProvider;
    this.postPresenterProvider = postPresenterProvider;
    this.roomPresenterProvider = roomPresenterProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.attachmentInteractorProvider = attachmentInteractorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.uuidGeneratorProvider = uuidGeneratorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomSharedModelImpl get() {
    // Providers are called left to right in field order, once each. If one throws, the shared
    // model is not built and the providers after it are not called.
    return newInstance(postInteractorProvider.get(), postPresenterProvider.get(), roomPresenterProvider.get(), userDataProviderProvider.get(), userInteractorProvider.get(), attachmentInteractorProvider.get(), permissionManagerProvider.get(), uuidGeneratorProvider.get(), contextProvider.get());
  }

  // Stores the providers without calling them, so creating the factory has no effect on the
  // dependencies.
  public static RoomSharedModelImpl_Factory create(Provider<PostInteractor> postInteractorProvider, Provider<PostPresenter> postPresenterProvider, Provider<RoomPresenter> roomPresenterProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<UserInteractor> userInteractorProvider, Provider<AttachmentInteractor> attachmentInteractorProvider, Provider<PermissionManager> permissionManagerProvider, Provider<UUIDGenerator> uuidGeneratorProvider, Provider<Context> contextProvider) {
    return new RoomSharedModelImpl_Factory(postInteractorProvider, postPresenterProvider, roomPresenterProvider, userDataProviderProvider, userInteractorProvider, attachmentInteractorProvider, permissionManagerProvider, uuidGeneratorProvider, contextProvider);
  }

  // Argument order here must match both get() and the RoomSharedModelImpl constructor. A
  // reordering only compiles if the types still line up.
  public static RoomSharedModelImpl newInstance(PostInteractor postInteractor, PostPresenter postPresenter, RoomPresenter roomPresenter, UserDataProvider userDataProvider, UserInteractor userInteractor, AttachmentInteractor attachmentInteractor, PermissionManager permissionManager, UUIDGenerator uuidGenerator, Context context) {
    return new RoomSharedModelImpl(postInteractor, postPresenter, roomPresenter, userDataProvider, userInteractor, attachmentInteractor, permissionManager, uuidGenerator, context);
  }
}
