/*
 * Builds LoginViewModel instances for Dagger from seven providers: login, onboarding data,
 * invitations, consumables, a store of pre-registered users, device info and forgot-password flow
 * data. The constructor or create() keeps the providers without reading them. Each get() call
 * reads all seven and hands the values to newInstance(), which calls the LoginViewModel
 * constructor in the same order. Callers can also use newInstance() directly with dependencies
 * they already hold, which skips the providers entirely.
 */
package org.evvoto.chat.flow.unauthenticated.login;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.db.ForgotPasswordFlowDataProvider;
import org.evvoto.chat.core.domain.PreRegisteredUser;
import org.evvoto.chat.core.entities.ConsumablesManager;
import org.evvoto.chat.core.entities.DeviceInfoManager;
import org.evvoto.chat.core.entities.OnboardingDataBuilder;
import org.evvoto.chat.core.interactors.InvitationsInteractor;
import org.evvoto.chat.core.interactors.LoginInteractor;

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
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // The providers stay unread until get() runs, so if any of them fails, the error comes out of
  // get() before a view model exists.
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<OnboardingDataBuilder> onboardingDataBuilderProvider;

  private final Provider<InvitationsInteractor> invitationsInteractorProvider;

  private final Provider<ConsumablesManager> consumablesManagerProvider;

  // The field keeps both generic arguments because Dagger matches the exact Store<String,
  // PreRegisteredUser> binding; a Store with other type arguments would not satisfy it.
  private final Provider<Store<String, PreRegisteredUser>> preRegisterUserStoreProvider;

  private final Provider<DeviceInfoManager> deviceInfoManagerProvider;

  private final Provider<ForgotPasswordFlowDataProvider> forgotPasswordFlowDataProviderProvider;

  public LoginViewModel_Factory(Provider<LoginInteractor> loginInteractorProvider, Provider<OnboardingDataBuilder> onboardingDataBuilderProvider, Provider<InvitationsInteractor> invitationsInteractorProvider, Provider<ConsumablesManager> consumablesManagerProvider, Provider<Store<String, PreRegisteredUser>> preRegisterUserStoreProvider, Provider<DeviceInfoManager> deviceInfoManagerProvider, Provider<ForgotPasswordFlowDataProvider> forgotPasswordFlowDataProviderProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.onboardingDataBuilderProvider = onboardingDataBuilderProvider;
    this.invitationsInteractorProvider = invitationsInteractorProvider;
    this.consumablesManagerProvider = consumablesManagerProvider;
    this.preRegisterUserStoreProvider = preRegisterUserStoreProvider;
    this.deviceInfoManagerProvider = deviceInfoManagerProvider;
    this.forgotPasswordFlowDataProviderProvider = forgotPasswordFlowDataProviderProvider;
  }

  @Override
  public LoginViewModel get() {
    // All seven values are fetched anew, left to right in constructor order. Each call therefore
    // returns a new LoginViewModel, and any unscoped dependency is also a new instance.
    return newInstance(loginInteractorProvider.get(), onboardingDataBuilderProvider.get(), invitationsInteractorProvider.get(), consumablesManagerProvider.get(), preRegisterUserStoreProvider.get(), deviceInfoManagerProvider.get(), forgotPasswordFlowDataProviderProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginInteractor> loginInteractorProvider, Provider<OnboardingDataBuilder> onboardingDataBuilderProvider, Provider<InvitationsInteractor> invitationsInteractorProvider, Provider<ConsumablesManager> consumablesManagerProvider, Provider<Store<String, PreRegisteredUser>> preRegisterUserStoreProvider, Provider<DeviceInfoManager> deviceInfoManagerProvider, Provider<ForgotPasswordFlowDataProvider> forgotPasswordFlowDataProviderProvider) {
    // This only wraps the providers; nothing is resolved until get() is called on the returned
    // factory.
    return new LoginViewModel_Factory(loginInteractorProvider, onboardingDataBuilderProvider, invitationsInteractorProvider, consumablesManagerProvider, preRegisterUserStoreProvider, deviceInfoManagerProvider, forgotPasswordFlowDataProviderProvider);
  }

  // This is the only call to the LoginViewModel constructor; get() goes through it, so building
  // from providers and building from explicit arguments produce identical objects.
  public static LoginViewModel newInstance(LoginInteractor loginInteractor, OnboardingDataBuilder onboardingDataBuilder, InvitationsInteractor invitationsInteractor, ConsumablesManager consumablesManager, Store<String, PreRegisteredUser> preRegisterUserStore, DeviceInfoManager deviceInfoManager, ForgotPasswordFlowDataProvider forgotPasswordFlowDataProvider) {
    return new LoginViewModel(loginInteractor, onboardingDataBuilder, invitationsInteractor, consumablesManager, preRegisterUserStore, deviceInfoManager, forgotPasswordFlowDataProvider);
  }
}
