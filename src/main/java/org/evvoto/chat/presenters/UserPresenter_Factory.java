/*
 * Builds UserPresenter objects for Dagger from four providers: an ImageProvider, a
 * UserPositionsInteractor, a PermissionManager and a Context. get() resolves them and hands them
 * to the constructor through newInstance in that order, while create wraps given providers in a
 * new factory.
 */
package org.evvoto.chat.presenters;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.ImageProvider;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.interactors.UserPositionsInteractor;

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
public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<ImageProvider> imageProviderProvider;

  private final Provider<UserPositionsInteractor> positionsInteractorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<Context> contextProvider;

  // Stores the providers without resolving any of them; the parameter order is the order in which
  // get() passes the values on.
  public UserPresenter_Factory(Provider<ImageProvider> imageProviderProvider, Provider<UserPositionsInteractor> positionsInteractorProvider, Provider<PermissionManager> permissionManagerProvider, Provider<Context> contextProvider) {
    this.imageProviderProvider = imageProviderProvider;
    this.positionsInteractorProvider = positionsInteractorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPresenter get() {
    // Each call asks all four providers again and returns a new presenter; the factory itself
    // caches nothing.
    return newInstance(imageProviderProvider.get(), positionsInteractorProvider.get(), permissionManagerProvider.get(), contextProvider.get());
  }

  public static UserPresenter_Factory create(Provider<ImageProvider> imageProviderProvider, Provider<UserPositionsInteractor> positionsInteractorProvider, Provider<PermissionManager> permissionManagerProvider, Provider<Context> contextProvider) {
    // Returns a new factory on each call.
    return new UserPresenter_Factory(imageProviderProvider, positionsInteractorProvider, permissionManagerProvider, contextProvider);
  }

  // Lets callers with the four dependencies in hand construct the presenter directly; the
  // positions interactor comes second, after the image provider.
  public static UserPresenter newInstance(ImageProvider imageProvider, UserPositionsInteractor positionsInteractor, PermissionManager permissionManager, Context context) {
    return new UserPresenter(imageProvider, positionsInteractor, permissionManager, context);
  }
}
