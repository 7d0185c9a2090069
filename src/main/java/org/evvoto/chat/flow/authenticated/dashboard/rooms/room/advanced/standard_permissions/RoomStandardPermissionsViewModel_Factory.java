/*
 * Creates RoomStandardPermissionsViewModel from a single RoomPresenter provider: create() wraps
 * the provider, and each get() reads it and passes the presenter to newInstance(), which calls the
 * constructor.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomPresenter;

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
public final class RoomStandardPermissionsViewModel_Factory implements Factory<RoomStandardPermissionsViewModel> {
  // Read on every get(); whether the same presenter comes back each time depends on its binding's
  // scope.
  private final Provider<RoomPresenter> presenterProvider;

  public RoomStandardPermissionsViewModel_Factory(Provider<RoomPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RoomStandardPermissionsViewModel get() {
    return newInstance(presenterProvider.get());
  }

  public static RoomStandardPermissionsViewModel_Factory create(Provider<RoomPresenter> presenterProvider) {
    return new RoomStandardPermissionsViewModel_Factory(presenterProvider);
  }

  // Lets a caller that already has a presenter build the view model without a provider.
  public static RoomStandardPermissionsViewModel newInstance(RoomPresenter presenter) {
    return new RoomStandardPermissionsViewModel(presenter);
  }
}
