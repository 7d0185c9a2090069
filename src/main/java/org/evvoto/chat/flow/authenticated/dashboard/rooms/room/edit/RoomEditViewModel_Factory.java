/*
 * Dagger factory that builds RoomEditViewModel from eleven dependencies: the rooms, room,
 * push-config and room-create interactors, the image and user-data providers, the permission
 * manager, the attachments helper, the message and user presenters, and a Context. create wraps
 * the providers in a factory instance. get resolves each provider in constructor order and hands
 * the values to newInstance, the single place RoomEditViewModel is constructed. The factory holds
 * nothing but the providers, so it can be called repeatedly.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.entities.ImageProvider;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.interactors.PushConfigInteractor;
import org.evvoto.chat.core.interactors.RoomCreateDataInteractor;
import org.evvoto.chat.core.interactors.RoomInteractor;
import org.evvoto.chat.core.interactors.RoomsInteractor;
import org.evvoto.chat.flow.global.MessagePresenter;
import org.evvoto.chat.helpers.AttachmentsViewModelImpl;
import org.evvoto.chat.presenters.UserPresenter;

/**
 * Per the qualifier metadata, the Context parameter is bound with Hilt's ApplicationContext
 * qualifier, so the view model receives the application context.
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
public final class RoomEditViewModel_Factory implements Factory<RoomEditViewModel> {
  // The fields keep one provider per constructor parameter, in the constructor's order. Each is
  // read only inside get.
  private final Provider<RoomsInteractor> roomsInteractorProvider;

  private final Provider<RoomInteractor> roomInteractorProvider;

  private final Provider<PushConfigInteractor> pushConfigInteractorProvider;

  private final Provider<ImageProvider> imageProviderProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<AttachmentsViewModelImpl> attachmentsProvider;

  private final Provider<MessagePresenter> messagePresenterProvider;

  private final Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  private final Provider<Context> contextProvider;

  // The providers are stored without being resolved, so no dependency is created until get runs.
  public RoomEditViewModel_Factory(Provider<RoomsInteractor> roomsInteractorProvider, Provider<RoomInteractor> roomInteractorProvider, Provider<PushConfigInteractor> pushConfigInteractorProvider, Provider<ImageProvider> imageProviderProvider, Provider<PermissionManager> permissionManagerProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<AttachmentsViewModelImpl> attachmentsProvider, Provider<MessagePresenter> messagePresenterProvider, Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider, Provider<UserPresenter> userPresenterProvider, Provider<Context> contextProvider) {
    this.roomsInteractorProvider = roomsInteractorProvider;
    this.roomInteractorProvider = roomInteractorProvider;
    this.pushConfigInteractorProvider = pushConfigInteractorProvider;
    this.imageProviderProvider = imageProviderProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.attachmentsProvider = attachmentsProvider;
    this.messagePresenterProvider = messagePresenterProvider;
    this.roomCreateDataInteractorProvider = roomCreateDataInteractorProvider;
    this.userPresenterProvider = userPresenterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomEditViewModel get() {
    // Every call fetches all eleven values afresh and yields a new RoomEditViewModel. Whether
    // dependencies are shared between calls is decided by the providers' scopes, not here.
    return newInstance(roomsInteractorProvider.get(), roomInteractorProvider.get(), pushConfigInteractorProvider.get(), imageProviderProvider.get(), permissionManagerProvider.get(), userDataProviderProvider.get(), attachmentsProvider.get(), messagePresenterProvider.get(), roomCreateDataInteractorProvider.get(), userPresenterProvider.get(), contextProvider.get());
  }

  // This static path does the same as the constructor and adds no checks, so a null provider only
  // fails later inside get.
  public static RoomEditViewModel_Factory create(Provider<RoomsInteractor> roomsInteractorProvider, Provider<RoomInteractor> roomInteractorProvider, Provider<PushConfigInteractor> pushConfigInteractorProvider, Provider<ImageProvider> imageProviderProvider, Provider<PermissionManager> permissionManagerProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<AttachmentsViewModelImpl> attachmentsProvider, Provider<MessagePresenter> messagePresenterProvider, Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider, Provider<UserPresenter> userPresenterProvider, Provider<Context> contextProvider) {
    return new RoomEditViewModel_Factory(roomsInteractorProvider, roomInteractorProvider, pushConfigInteractorProvider, imageProviderProvider, permissionManagerProvider, userDataProviderProvider, attachmentsProvider, messagePresenterProvider, roomCreateDataInteractorProvider, userPresenterProvider, contextProvider);
  }

  // Parameters are passed positionally to the RoomEditViewModel constructor. Reordering that
  // constructor needs the same change here, in get, in create and in the field list.
  public static RoomEditViewModel newInstance(RoomsInteractor roomsInteractor, RoomInteractor roomInteractor, PushConfigInteractor pushConfigInteractor, ImageProvider imageProvider, PermissionManager permissionManager, UserDataProvider userDataProvider, AttachmentsViewModelImpl attachments, MessagePresenter messagePresenter, RoomCreateDataInteractor roomCreateDataInteractor, UserPresenter userPresenter, Context context) {
    return new RoomEditViewModel(roomsInteractor, roomInteractor, pushConfigInteractor, imageProvider, permissionManager, userDataProvider, attachments, messagePresenter, roomCreateDataInteractor, userPresenter, context);
  }
}
