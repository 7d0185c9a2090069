/*
 * Creates InvitationsRoomsViewModel for injection from two providers. get() takes one value from
 * each provider on every call and passes them to newInstance, so each call yields a new view
 * model. create() and newInstance() let callers build the factory or the view model without going
 * through get().
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.interactors.InvitationsDataInteractor;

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
public final class InvitationsRoomsViewModel_Factory implements Factory<InvitationsRoomsViewModel> {
  private final Provider<InvitationsDataInteractor> interactorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public InvitationsRoomsViewModel_Factory(Provider<InvitationsDataInteractor> interactorProvider, Provider<PermissionManager> permissionManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public InvitationsRoomsViewModel get() {
    // The argument order must match the view-model constructor: interactor first, then permission
    // manager.
    return newInstance(interactorProvider.get(), permissionManagerProvider.get());
  }

  public static InvitationsRoomsViewModel_Factory create(Provider<InvitationsDataInteractor> interactorProvider, Provider<PermissionManager> permissionManagerProvider) {
    return new InvitationsRoomsViewModel_Factory(interactorProvider, permissionManagerProvider);
  }

  public static InvitationsRoomsViewModel newInstance(InvitationsDataInteractor interactor, PermissionManager permissionManager) {
    return new InvitationsRoomsViewModel(interactor, permissionManager);
  }
}
