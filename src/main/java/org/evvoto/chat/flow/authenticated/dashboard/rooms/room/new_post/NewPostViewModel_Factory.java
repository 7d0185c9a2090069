/*
 * Builds NewPostViewModel instances from nine providers, one for each constructor argument. The
 * constructor or create() only stores the providers. Each get() then reads every provider and
 * passes the values to newInstance(), so each call yields a new view model. newInstance() can also
 * be called directly with dependencies the caller already holds.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.ImageProvider;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.interactors.LinkInteractor;
import org.evvoto.chat.core.interactors.NewPostInteractor;
import org.evvoto.chat.core.interactors.RoomInteractor;
import org.evvoto.chat.core.interactors.UserInteractor;
import org.evvoto.chat.core.interactors.UserPositionsInteractor;
import org.evvoto.chat.helpers.AttachmentsViewModelImpl;

/**
 * The qualifier listed here marks the Context argument as the application context, so
 * contextProvider supplies the Context bound under that qualifier.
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
public final class NewPostViewModel_Factory implements Factory<NewPostViewModel> {
  private final Provider<NewPostInteractor> newPostInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ImageProvider> imageProviderProvider;

  private final Provider<AttachmentsViewModelImpl> attachmentsViewModelProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<UserPositionsInteractor> userPositionsInteractorProvider;

  private final Provider<LinkInteractor> linkInteractorProvider;

  private final Provider<RoomInteractor> roomInteractorProvider;

  private final Provider<Context> contextProvider;

  // Only stores the providers; none is called until get(), so a dependency that cannot be built
  // fails only when a view model is requested.
  public NewPostViewModel_Factory(Provider<NewPostInteractor> newPostInteractorProvider, Provider<UserInteractor> userInteractorProvider, Provider<ImageProvider> imageProviderProvider, Provider<AttachmentsViewModelImpl> attachmentsViewModelProvider, Provider<PermissionManager> permissionManagerProvider, Provider<UserPositionsInteractor> userPositionsInteractorProvider, Provider<LinkInteractor> linkInteractorProvider, Provider<RoomInteractor> roomInteractorProvider, Provider<Context> contextProvider) {
    this.newPostInteractorProvider = newPostInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.imageProviderProvider = imageProviderProvider;
    this.attachmentsViewModelProvider = attachmentsViewModelProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.userPositionsInteractorProvider = userPositionsInteractorProvider;
    this.linkInteractorProvider = linkInteractorProvider;
    this.roomInteractorProvider = roomInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewPostViewModel get() {
    // Java evaluates the arguments left to right, so the providers are read in constructor order.
    // If one throws, the providers after it are never called and no view model is built. Whether a
    // dependency is new on each call or shared depends on how its provider is bound, not on this
    // factory.
    return newInstance(newPostInteractorProvider.get(), userInteractorProvider.get(), imageProviderProvider.get(), attachmentsViewModelProvider.get(), permissionManagerProvider.get(), userPositionsInteractorProvider.get(), linkInteractorProvider.get(), roomInteractorProvider.get(), contextProvider.get());
  }

  public static NewPostViewModel_Factory create(Provider<NewPostInteractor> newPostInteractorProvider, Provider<UserInteractor> userInteractorProvider, Provider<ImageProvider> imageProviderProvider, Provider<AttachmentsViewModelImpl> attachmentsViewModelProvider, Provider<PermissionManager> permissionManagerProvider, Provider<UserPositionsInteractor> userPositionsInteractorProvider, Provider<LinkInteractor> linkInteractorProvider, Provider<RoomInteractor> roomInteractorProvider, Provider<Context> contextProvider) {
    // Returns a new factory on every call; there is no shared instance, because each factory holds
    // its own providers.
    return new NewPostViewModel_Factory(newPostInteractorProvider, userInteractorProvider, imageProviderProvider, attachmentsViewModelProvider, permissionManagerProvider, userPositionsInteractorProvider, linkInteractorProvider, roomInteractorProvider, contextProvider);
  }

  public static NewPostViewModel newInstance(NewPostInteractor newPostInteractor, UserInteractor userInteractor, ImageProvider imageProvider, AttachmentsViewModelImpl attachmentsViewModel, PermissionManager permissionManager, UserPositionsInteractor userPositionsInteractor, LinkInteractor linkInteractor, RoomInteractor roomInteractor, Context context) {
    // The argument order matches NewPostViewModel's constructor, and each value is passed through
    // unchanged.
    return new NewPostViewModel(newPostInteractor, userInteractor, imageProvider, attachmentsViewModel, permissionManager, userPositionsInteractor, linkInteractor, roomInteractor, context);
  }
}
