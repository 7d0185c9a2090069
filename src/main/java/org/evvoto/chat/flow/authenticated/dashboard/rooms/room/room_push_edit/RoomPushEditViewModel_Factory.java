/*
 * Dagger factory for RoomPushEditViewModel: it keeps providers for a push-config interactor, a
 * permission manager and a Context, and on each get call takes one value from each and passes them
 * to newInstance, which calls the view-model constructor.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.interactors.PushConfigInteractor;

/**
 * The qualifier listed here is the application-context qualifier, which applies to the Context
 * dependency, so the view model receives the application Context.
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
public final class RoomPushEditViewModel_Factory implements Factory<RoomPushEditViewModel> {
  private final Provider<PushConfigInteractor> pushConfigInteractorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<Context> contextProvider;

  public RoomPushEditViewModel_Factory(Provider<PushConfigInteractor> pushConfigInteractorProvider, Provider<PermissionManager> permissionManagerProvider, Provider<Context> contextProvider) {
    this.pushConfigInteractorProvider = pushConfigInteractorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomPushEditViewModel get() {
    // Each call builds a new view model, with arguments in constructor order: push config,
    // permission manager, context.
    return newInstance(pushConfigInteractorProvider.get(), permissionManagerProvider.get(), contextProvider.get());
  }

  public static RoomPushEditViewModel_Factory create(Provider<PushConfigInteractor> pushConfigInteractorProvider, Provider<PermissionManager> permissionManagerProvider, Provider<Context> contextProvider) {
    return new RoomPushEditViewModel_Factory(pushConfigInteractorProvider, permissionManagerProvider, contextProvider);
  }

  // Static, so code that already holds the three values can build a view model without a factory
  // instance.
  public static RoomPushEditViewModel newInstance(PushConfigInteractor pushConfigInteractor, PermissionManager permissionManager, Context context) {
    return new RoomPushEditViewModel(pushConfigInteractor, permissionManager, context);
  }
}
