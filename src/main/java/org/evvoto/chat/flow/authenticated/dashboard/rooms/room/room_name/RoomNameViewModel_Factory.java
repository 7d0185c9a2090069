/*
 * Dagger factory that builds a RoomNameViewModel from a room interactor, a room-creation-data
 * interactor and a validation presenter. The three providers are given once, through create or the
 * constructor, and kept; each get call takes one value from every provider and passes them to
 * newInstance, which calls the view-model constructor directly.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_name;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.interactors.RoomCreateDataInteractor;
import org.evvoto.chat.core.interactors.RoomInteractor;
import org.evvoto.chat.presenters.ValidationPresenter;

/**
 * Both metadata annotations are empty: none of the three dependencies carries a qualifier and no
 * scope is attached, and each get builds a new instance.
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
public final class RoomNameViewModel_Factory implements Factory<RoomNameViewModel> {
  private final Provider<RoomInteractor> roomInteractorProvider;

  private final Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider;

  private final Provider<ValidationPresenter> validationPresenterProvider;

  public RoomNameViewModel_Factory(Provider<RoomInteractor> roomInteractorProvider, Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider, Provider<ValidationPresenter> validationPresenterProvider) {
    this.roomInteractorProvider = roomInteractorProvider;
    this.roomCreateDataInteractorProvider = roomCreateDataInteractorProvider;
    this.validationPresenterProvider = validationPresenterProvider;
  }

  @Override
  public RoomNameViewModel get() {
    // Providers are asked in constructor-argument order; whether dependencies are shared between
    // view models depends on how each provider is bound, not on this class.
    return newInstance(roomInteractorProvider.get(), roomCreateDataInteractorProvider.get(), validationPresenterProvider.get());
  }

  public static RoomNameViewModel_Factory create(Provider<RoomInteractor> roomInteractorProvider, Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider, Provider<ValidationPresenter> validationPresenterProvider) {
    return new RoomNameViewModel_Factory(roomInteractorProvider, roomCreateDataInteractorProvider, validationPresenterProvider);
  }

  public static RoomNameViewModel newInstance(RoomInteractor roomInteractor, RoomCreateDataInteractor roomCreateDataInteractor, ValidationPresenter validationPresenter) {
    return new RoomNameViewModel(roomInteractor, roomCreateDataInteractor, validationPresenter);
  }
}
