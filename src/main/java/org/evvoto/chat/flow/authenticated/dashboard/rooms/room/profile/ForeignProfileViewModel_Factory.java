/*
 * Builds ForeignProfileViewModel from eight providers. The constructor or create() stores them,
 * and each get() pulls one value from every provider and passes the eight to newInstance, which
 * calls the view model constructor. The factory keeps no other state, so whether two view models
 * share an interactor depends only on what each provider returns. newInstance also lets a caller
 * that already holds the dependencies skip the providers.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.ImageProvider;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.interactors.EncryptionInteractor;
import org.evvoto.chat.core.interactors.NewChatInteractor;
import org.evvoto.chat.core.interactors.ProfileInteractor;
import org.evvoto.chat.core.interactors.UserInteractor;
import org.evvoto.chat.core.interactors.UserPositionsInteractor;
import org.evvoto.chat.presenters.UserPresenter;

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
public final class ForeignProfileViewModel_Factory implements Factory<ForeignProfileViewModel> {
  // The providers themselves are kept, not their values, so each get() asks them again and nothing
  // is fetched when the factory is built.
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<NewChatInteractor> newChatInteractorProvider;

  private final Provider<ImageProvider> imageProviderProvider;

  private final Provider<UserPresenter> presenterProvider;

  private final Provider<UserPositionsInteractor> userPositionsInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<EncryptionInteractor> encryptionInteractorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  // Only stores the providers; a null provider fails later, when get() dereferences it.
  public ForeignProfileViewModel_Factory(Provider<UserInteractor> userInteractorProvider, Provider<NewChatInteractor> newChatInteractorProvider, Provider<ImageProvider> imageProviderProvider, Provider<UserPresenter> presenterProvider, Provider<UserPositionsInteractor> userPositionsInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<EncryptionInteractor> encryptionInteractorProvider, Provider<PermissionManager> permissionManagerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.newChatInteractorProvider = newChatInteractorProvider;
    this.imageProviderProvider = imageProviderProvider;
    this.presenterProvider = presenterProvider;
    this.userPositionsInteractorProvider = userPositionsInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.encryptionInteractorProvider = encryptionInteractorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public ForeignProfileViewModel get() {
    // Evaluates the providers left to right in constructor order, so creating one dependency
    // finishes before the next starts. Every call creates a new view model; keeping one around is
    // left to the caller.
    return newInstance(userInteractorProvider.get(), newChatInteractorProvider.get(), imageProviderProvider.get(), presenterProvider.get(), userPositionsInteractorProvider.get(), profileInteractorProvider.get(), encryptionInteractorProvider.get(), permissionManagerProvider.get());
  }

  // A static entry point equivalent to the constructor. Unlike
  // ProblemManagmentPresenter_Factory.create, it builds a new factory on every call because the
  // factory must hold the given providers.
  public static ForeignProfileViewModel_Factory create(Provider<UserInteractor> userInteractorProvider, Provider<NewChatInteractor> newChatInteractorProvider, Provider<ImageProvider> imageProviderProvider, Provider<UserPresenter> presenterProvider, Provider<UserPositionsInteractor> userPositionsInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<EncryptionInteractor> encryptionInteractorProvider, Provider<PermissionManager> permissionManagerProvider) {
    return new ForeignProfileViewModel_Factory(userInteractorProvider, newChatInteractorProvider, imageProviderProvider, presenterProvider, userPositionsInteractorProvider, profileInteractorProvider, encryptionInteractorProvider, permissionManagerProvider);
  }

  // Direct construction with ready values: no provider lookup happens, and the arguments go to the
  // view model constructor in the same order.
  public static ForeignProfileViewModel newInstance(UserInteractor userInteractor, NewChatInteractor newChatInteractor, ImageProvider imageProvider, UserPresenter presenter, UserPositionsInteractor userPositionsInteractor, ProfileInteractor profileInteractor, EncryptionInteractor encryptionInteractor, PermissionManager permissionManager) {
    return new ForeignProfileViewModel(userInteractor, newChatInteractor, imageProvider, presenter, userPositionsInteractor, profileInteractor, encryptionInteractor, permissionManager);
  }
}
