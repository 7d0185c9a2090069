/*
 * Builds UserListViewModel from four providers: user data, a store keyed by UserIdsKey that yields
 * lists of User, a UserPresenter and a NewChatInteractor. The providers are captured once, through
 * create() or the constructor. Each get() pulls a value from every provider and passes them to
 * newInstance(), so this factory caches no view model. newInstance() is the static path for
 * callers that already hold the four dependencies.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.List;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.domain.User;
import org.evvoto.chat.core.interactors.NewChatInteractor;
import org.evvoto.chat.core.stores.UserIdsKey;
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
public final class UserListViewModel_Factory implements Factory<UserListViewModel> {
  private final Provider<UserDataProvider> userDataProviderProvider;

  // The key includes the generic arguments, so the bound store must be exactly Store<UserIdsKey,
  // List<User>> for this provider to resolve.
  private final Provider<Store<UserIdsKey, List<User>>> userIdsStoreProvider;

  private final Provider<UserPresenter> presenterProvider;

  private final Provider<NewChatInteractor> newChatInteractorProvider;

  public UserListViewModel_Factory(Provider<UserDataProvider> userDataProviderProvider, Provider<Store<UserIdsKey, List<User>>> userIdsStoreProvider, Provider<UserPresenter> presenterProvider, Provider<NewChatInteractor> newChatInteractorProvider) {
    this.userDataProviderProvider = userDataProviderProvider;
    this.userIdsStoreProvider = userIdsStoreProvider;
    this.presenterProvider = presenterProvider;
    this.newChatInteractorProvider = newChatInteractorProvider;
  }

  @Override
  public UserListViewModel get() {
    // The providers are read in constructor order; a new view model is built on every call.
    return newInstance(userDataProviderProvider.get(), userIdsStoreProvider.get(), presenterProvider.get(), newChatInteractorProvider.get());
  }

  public static UserListViewModel_Factory create(Provider<UserDataProvider> userDataProviderProvider, Provider<Store<UserIdsKey, List<User>>> userIdsStoreProvider, Provider<UserPresenter> presenterProvider, Provider<NewChatInteractor> newChatInteractorProvider) {
    return new UserListViewModel_Factory(userDataProviderProvider, userIdsStoreProvider, presenterProvider, newChatInteractorProvider);
  }

  // Bypasses the providers; the arguments reach the constructor unchanged and in the same order,
  // with no null checks.
  public static UserListViewModel newInstance(UserDataProvider userDataProvider, Store<UserIdsKey, List<User>> userIdsStore, UserPresenter presenter, NewChatInteractor newChatInteractor) {
    return new UserListViewModel(userDataProvider, userIdsStore, presenter, newChatInteractor);
  }
}
