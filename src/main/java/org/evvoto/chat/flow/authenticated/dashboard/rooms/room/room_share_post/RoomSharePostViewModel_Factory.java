/*
 * Dagger factory for RoomSharePostViewModel that holds five providers: a Context, a new-post
 * interactor, an image provider, a user interactor and a rooms interactor. get pulls one value
 * from each provider in that order and hands them to newInstance, which calls the view-model
 * constructor; create and the constructor only store the providers.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_share_post;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.ImageProvider;
import org.evvoto.chat.core.interactors.NewPostInteractor;
import org.evvoto.chat.core.interactors.RoomsInteractor;
import org.evvoto.chat.core.interactors.UserInteractor;

/**
 * Both metadata annotations are empty, so the Context is requested without a qualifier and no
 * scope is attached to the view model.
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
public final class RoomSharePostViewModel_Factory implements Factory<RoomSharePostViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<NewPostInteractor> newPostInteractorProvider;

  private final Provider<ImageProvider> imageProviderProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<RoomsInteractor> roomsInteractorProvider;

  public RoomSharePostViewModel_Factory(Provider<Context> contextProvider, Provider<NewPostInteractor> newPostInteractorProvider, Provider<ImageProvider> imageProviderProvider, Provider<UserInteractor> userInteractorProvider, Provider<RoomsInteractor> roomsInteractorProvider) {
    this.contextProvider = contextProvider;
    this.newPostInteractorProvider = newPostInteractorProvider;
    this.imageProviderProvider = imageProviderProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.roomsInteractorProvider = roomsInteractorProvider;
  }

  @Override
  public RoomSharePostViewModel get() {
    // Each call makes a new view model and asks each provider once; any sharing of dependencies
    // comes from their own bindings.
    return newInstance(contextProvider.get(), newPostInteractorProvider.get(), imageProviderProvider.get(), userInteractorProvider.get(), roomsInteractorProvider.get());
  }

  public static RoomSharePostViewModel_Factory create(Provider<Context> contextProvider, Provider<NewPostInteractor> newPostInteractorProvider, Provider<ImageProvider> imageProviderProvider, Provider<UserInteractor> userInteractorProvider, Provider<RoomsInteractor> roomsInteractorProvider) {
    return new RoomSharePostViewModel_Factory(contextProvider, newPostInteractorProvider, imageProviderProvider, userInteractorProvider, roomsInteractorProvider);
  }

  // Argument order must match the view-model constructor, with Context first and RoomsInteractor
  // last.
  public static RoomSharePostViewModel newInstance(Context context, NewPostInteractor newPostInteractor, ImageProvider imageProvider, UserInteractor userInteractor, RoomsInteractor roomsInteractor) {
    return new RoomSharePostViewModel(context, newPostInteractor, imageProvider, userInteractor, roomsInteractor);
  }
}
