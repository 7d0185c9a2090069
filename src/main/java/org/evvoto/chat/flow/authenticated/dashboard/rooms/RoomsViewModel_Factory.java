package org.evvoto.chat.flow.authenticated.dashboard.rooms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.interactors.RoomsInteractor;

/**
 * Dagger Factory bound to RoomsViewModel. The metadata annotations list no scope or qualifier.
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
public final class RoomsViewModel_Factory implements Factory<RoomsViewModel> {
  private final Provider<RoomsInteractor> roomsInteractorProvider;

  public RoomsViewModel_Factory(Provider<RoomsInteractor> roomsInteractorProvider) {
    this.roomsInteractorProvider = roomsInteractorProvider;
  }

  @Override
  public RoomsViewModel get() {
    return newInstance(roomsInteractorProvider.get());
  }

  public static RoomsViewModel_Factory create(Provider<RoomsInteractor> roomsInteractorProvider) {
    return new RoomsViewModel_Factory(roomsInteractorProvider);
  }

  public static RoomsViewModel newInstance(RoomsInteractor roomsInteractor) {
    return new RoomsViewModel(roomsInteractor);
  }
}
