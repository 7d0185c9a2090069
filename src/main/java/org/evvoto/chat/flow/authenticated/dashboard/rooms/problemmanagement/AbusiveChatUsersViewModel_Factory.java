/*
 * Dagger factory for AbusiveChatUsersViewModel, registered with Hilt through
 * AbusiveChatUsersViewModel_HiltModules. It keeps six providers: the saved state handle, a
 * UserPresenter, the abusive-chat, new-chat and profile interactors, and the user data provider.
 * get resolves all six in constructor order and passes them to newInstance, which calls the view
 * model's constructor. create and the constructor only store the providers.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.interactors.AbusiveChatInteractor;
import org.evvoto.chat.core.interactors.NewChatInteractor;
import org.evvoto.chat.core.interactors.ProfileInteractor;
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
public final class AbusiveChatUsersViewModel_Factory implements Factory<AbusiveChatUsersViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The UserPresenter goes to the view model's parameter named presenter. Unlike the detail view
  // model, this one takes no EncryptionInteractor and no list presenter.
  private final Provider<UserPresenter> presenterProvider;

  // The field and parameter are named interactor but carry the AbusiveChatInteractor, matching the
  // view model's own parameter name.
  private final Provider<AbusiveChatInteractor> interactorProvider;

  private final Provider<NewChatInteractor> newChatInteractorProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  // Stores the providers without calling them, so building the factory never triggers creation of
  // any dependency.
  public AbusiveChatUsersViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<UserPresenter> presenterProvider, Provider<AbusiveChatInteractor> interactorProvider, Provider<NewChatInteractor> newChatInteractorProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<ProfileInteractor> profileInteractorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.newChatInteractorProvider = newChatInteractorProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public AbusiveChatUsersViewModel get() {
    // Every call constructs a new view model. Reuse across configuration changes comes from the
    // Android view-model store, not from this factory.
    return newInstance(savedStateHandleProvider.get(), presenterProvider.get(), interactorProvider.get(), newChatInteractorProvider.get(), userDataProviderProvider.get(), profileInteractorProvider.get());
  }

  public static AbusiveChatUsersViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<UserPresenter> presenterProvider, Provider<AbusiveChatInteractor> interactorProvider, Provider<NewChatInteractor> newChatInteractorProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<ProfileInteractor> profileInteractorProvider) {
    return new AbusiveChatUsersViewModel_Factory(savedStateHandleProvider, presenterProvider, interactorProvider, newChatInteractorProvider, userDataProviderProvider, profileInteractorProvider);
  }

  // Bypasses the providers and calls the constructor directly with ready instances, in the same
  // six-argument order that get uses.
  public static AbusiveChatUsersViewModel newInstance(SavedStateHandle savedStateHandle, UserPresenter presenter, AbusiveChatInteractor interactor, NewChatInteractor newChatInteractor, UserDataProvider userDataProvider, ProfileInteractor profileInteractor) {
    return new AbusiveChatUsersViewModel(savedStateHandle, presenter, interactor, newChatInteractor, userDataProvider, profileInteractor);
  }
}
