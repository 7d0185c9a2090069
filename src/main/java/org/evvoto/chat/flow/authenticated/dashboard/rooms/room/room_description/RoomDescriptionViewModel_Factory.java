/*
 * Builds RoomDescriptionViewModel from three stored providers. Each get() takes one value from
 * each provider in constructor order and passes them to newInstance, which calls the view model
 * constructor. The factory holds no state besides the providers.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_description;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.interactors.RoomCreateDataInteractor;
import org.evvoto.chat.core.interactors.RoomInteractor;
import org.evvoto.chat.presenters.ValidationPresenter;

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
public final class RoomDescriptionViewModel_Factory implements Factory<RoomDescriptionViewModel> {
  private final Provider<RoomInteractor> roomInteractorProvider;

  private final Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider;

  private final Provider<ValidationPresenter> validationPresenterProvider;

  // Stores the providers without calling them; no dependency is created until get().
  public RoomDescriptionViewModel_Factory(Provider<RoomInteractor> roomInteractorProvider, Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider, Provider<ValidationPresenter> validationPresenterProvider) {
    this.roomInteractorProvider = roomInteractorProvider;
    this.roomCreateDataInteractorProvider = roomCreateDataInteractorProvider;
    this.validationPresenterProvider = validationPresenterProvider;
  }

  @Override
  public RoomDescriptionViewModel get() {
    // Each call makes a new view model and asks every provider again; any sharing between view
    // models comes from the providers.
    return newInstance(roomInteractorProvider.get(), roomCreateDataInteractorProvider.get(), validationPresenterProvider.get());
  }

  public static RoomDescriptionViewModel_Factory create(Provider<RoomInteractor> roomInteractorProvider, Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider, Provider<ValidationPresenter> validationPresenterProvider) {
    // Builds a new factory per call, because each factory keeps the providers it was given.
    return new RoomDescriptionViewModel_Factory(roomInteractorProvider, roomCreateDataInteractorProvider, validationPresenterProvider);
  }

  // Lets a caller that already holds the three values build the view model without any providers.
  public static RoomDescriptionViewModel newInstance(RoomInteractor roomInteractor, RoomCreateDataInteractor roomCreateDataInteractor, ValidationPresenter validationPresenter) {
    return new RoomDescriptionViewModel(roomInteractor, roomCreateDataInteractor, validationPresenter);
  }
}
