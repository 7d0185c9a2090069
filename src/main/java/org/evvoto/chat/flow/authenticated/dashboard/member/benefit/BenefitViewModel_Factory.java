/*
 * Builds BenefitViewModel for Dagger from three providers: invitations data, permission manager
 * and rooms interactor. The instance form, built with create(), holds the providers and resolves
 * them on each get(). The static newInstance() is the single place that calls the view-model
 * constructor, and both get() and outside callers with ready dependencies use it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.benefit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.interactors.InvitationsDataInteractor;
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
public final class BenefitViewModel_Factory implements Factory<BenefitViewModel> {
  private final Provider<InvitationsDataInteractor> invitationsDataInteractorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<RoomsInteractor> roomsInteractorProvider;

  public BenefitViewModel_Factory(Provider<InvitationsDataInteractor> invitationsDataInteractorProvider, Provider<PermissionManager> permissionManagerProvider, Provider<RoomsInteractor> roomsInteractorProvider) {
    this.invitationsDataInteractorProvider = invitationsDataInteractorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.roomsInteractorProvider = roomsInteractorProvider;
  }

  @Override
  public BenefitViewModel get() {
    // Each call pulls a fresh value from every provider and constructs a new view model. Whether
    // those values are shared depends on the providers' own scopes.
    return newInstance(invitationsDataInteractorProvider.get(), permissionManagerProvider.get(), roomsInteractorProvider.get());
  }

  // Only stores the providers; nothing is resolved until get() is called.
  public static BenefitViewModel_Factory create(Provider<InvitationsDataInteractor> invitationsDataInteractorProvider, Provider<PermissionManager> permissionManagerProvider, Provider<RoomsInteractor> roomsInteractorProvider) {
    return new BenefitViewModel_Factory(invitationsDataInteractorProvider, permissionManagerProvider, roomsInteractorProvider);
  }

  // Argument order must match the BenefitViewModel constructor, since the values are passed
  // straight through.
  public static BenefitViewModel newInstance(InvitationsDataInteractor invitationsDataInteractor, PermissionManager permissionManager, RoomsInteractor roomsInteractor) {
    return new BenefitViewModel(invitationsDataInteractor, permissionManager, roomsInteractor);
  }
}
