/*
 * Builds EndingViewModel for Dagger from four providers: saved-state handle, API, user data
 * provider and login manager. The instance made by create() keeps the providers and resolves them
 * again on every get(). The static newInstance() is the only place that calls the view-model
 * constructor, and both get() and outside callers with ready dependencies use it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.ending;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.Api;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.entities.LoginManager;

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
public final class EndingViewModel_Factory implements Factory<EndingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Api> apiProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public EndingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<Api> apiProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<LoginManager> loginManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.apiProvider = apiProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public EndingViewModel get() {
    // Every call asks each of the four providers for a value and builds a new view model. Sharing
    // of those values is up to the providers' scopes.
    return newInstance(savedStateHandleProvider.get(), apiProvider.get(), userDataProviderProvider.get(), loginManagerProvider.get());
  }

  public static EndingViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<Api> apiProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<LoginManager> loginManagerProvider) {
    // Stores the providers only; they are not resolved until get() runs.
    return new EndingViewModel_Factory(savedStateHandleProvider, apiProvider, userDataProviderProvider, loginManagerProvider);
  }

  public static EndingViewModel newInstance(SavedStateHandle savedStateHandle, Api api, UserDataProvider userDataProvider, LoginManager loginManager) {
    // Arguments go straight through, so their order must match the EndingViewModel constructor.
    return new EndingViewModel(savedStateHandle, api, userDataProvider, loginManager);
  }
}
