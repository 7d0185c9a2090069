/*
 * Creates RoomsViewModel instances for Dagger from three providers: a rooms interactor, a
 * permission manager and an Android Context. All three are fetched again on every get.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.interactors.RoomsInteractor;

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
  // Providers rather than values are stored, so sharing of each dependency depends on how it is
  // bound.
  private final Provider<RoomsInteractor> roomsInteractorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  // Provides the Context passed as the view model's third constructor argument.
  private final Provider<Context> contextProvider;

  public RoomsViewModel_Factory(Provider<RoomsInteractor> roomsInteractorProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<Context> contextProvider) {
    this.roomsInteractorProvider = roomsInteractorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomsViewModel get() {
    // Argument order must match the RoomsViewModel constructor: interactor, permission manager,
    // then context; each get builds a new view model.
    return newInstance(roomsInteractorProvider.get(), permissionManagerProvider.get(), contextProvider.get());
  }

  public static RoomsViewModel_Factory create(Provider<RoomsInteractor> roomsInteractorProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<Context> contextProvider) {
    // Builds a new factory on each call, with no caching.
    return new RoomsViewModel_Factory(roomsInteractorProvider, permissionManagerProvider, contextProvider);
  }

  public static RoomsViewModel newInstance(RoomsInteractor roomsInteractor,
      PermissionManager permissionManager, Context context) {
    // Lets callers supply ready instances directly, without going through providers.
    return new RoomsViewModel(roomsInteractor, permissionManager, context);
  }
}
