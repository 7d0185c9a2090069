/*
 * Builds RoomAuthorizedGroupsViewModel objects from four providers: a room-create-data interactor,
 * a room interactor, an AdvancedPresenter and an Android Context. get() resolves all four on each
 * call and passes them to newInstance, which calls the constructor. The presenter it receives is
 * the type AdvancedPresenter_Factory builds.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.authorized_groups;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.interactors.RoomCreateDataInteractor;
import org.evvoto.chat.core.interactors.RoomInteractor;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.AdvancedPresenter;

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
public final class RoomAuthorizedGroupsViewModel_Factory implements Factory<RoomAuthorizedGroupsViewModel> {
  private final Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider;

  private final Provider<RoomInteractor> roomInteractorProvider;

  private final Provider<AdvancedPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  public RoomAuthorizedGroupsViewModel_Factory(Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider, Provider<RoomInteractor> roomInteractorProvider, Provider<AdvancedPresenter> presenterProvider, Provider<Context> contextProvider) {
    this.roomCreateDataInteractorProvider = roomCreateDataInteractorProvider;
    this.roomInteractorProvider = roomInteractorProvider;
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomAuthorizedGroupsViewModel get() {
    // Asks each provider once, left to right, and makes a new view model on every call. A provider
    // that throws stops construction before the later ones are asked.
    return newInstance(roomCreateDataInteractorProvider.get(), roomInteractorProvider.get(), presenterProvider.get(), contextProvider.get());
  }

  public static RoomAuthorizedGroupsViewModel_Factory create(Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider, Provider<RoomInteractor> roomInteractorProvider, Provider<AdvancedPresenter> presenterProvider, Provider<Context> contextProvider) {
    return new RoomAuthorizedGroupsViewModel_Factory(roomCreateDataInteractorProvider, roomInteractorProvider, presenterProvider, contextProvider);
  }

  // Values pass to the constructor unchanged and in the same order, with no null checks.
  public static RoomAuthorizedGroupsViewModel newInstance(RoomCreateDataInteractor roomCreateDataInteractor, RoomInteractor roomInteractor, AdvancedPresenter presenter, Context context) {
    return new RoomAuthorizedGroupsViewModel(roomCreateDataInteractor, roomInteractor, presenter, context);
  }
}
