/*
 * Builds RegisterViewModel from eight providers: the three register executors, the register, login
 * and referral interactors, the JSON mapper and the device-info manager. The constructor only
 * stores the providers. Each get() resolves all eight and passes them to newInstance, which calls
 * the view model's constructor with the same argument order. create wraps the constructor for
 * callers that wire the factory statically, and newInstance builds a view model from dependencies
 * already in hand.
 */
package org.evvoto.chat.flow.unauthenticated.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.DeviceInfoManager;
import org.evvoto.chat.core.entities.JsonMapper;
import org.evvoto.chat.core.interactors.LoginInteractor;
import org.evvoto.chat.core.interactors.ReferralInteractor;
import org.evvoto.chat.core.interactors.RegisterInteractor;
import org.evvoto.chat.flow.unauthenticated.register.captcha.RegisterCaptchaExecutor;
import org.evvoto.chat.flow.unauthenticated.register.details.RegisterDetailExecutor;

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
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  // Supplies the executor built by RegisterCredentialsExecutor_Factory, so the view model and that
  // factory share one dependency chain.
  private final Provider<RegisterCredentialsExecutor> credentialsExecutorProvider;

  // Supplies the executor for the details step; this factory only forwards it, like every other
  // provider.
  private final Provider<RegisterDetailExecutor> detailExecutorProvider;

  // Supplies the executor for the captcha step, passed third to the constructor.
  private final Provider<RegisterCaptchaExecutor> captchaExecutorProvider;

  private final Provider<RegisterInteractor> registerInteractorProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  private final Provider<ReferralInteractor> referralInteractorProvider;

  private final Provider<DeviceInfoManager> deviceInfoManagerProvider;

  public RegisterViewModel_Factory(Provider<RegisterCredentialsExecutor> credentialsExecutorProvider, Provider<RegisterDetailExecutor> detailExecutorProvider, Provider<RegisterCaptchaExecutor> captchaExecutorProvider, Provider<RegisterInteractor> registerInteractorProvider, Provider<LoginInteractor> loginInteractorProvider, Provider<JsonMapper> jsonMapperProvider, Provider<ReferralInteractor> referralInteractorProvider, Provider<DeviceInfoManager> deviceInfoManagerProvider) {
    this.credentialsExecutorProvider = credentialsExecutorProvider;
    this.detailExecutorProvider = detailExecutorProvider;
    this.captchaExecutorProvider = captchaExecutorProvider;
    this.registerInteractorProvider = registerInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.jsonMapperProvider = jsonMapperProvider;
    this.referralInteractorProvider = referralInteractorProvider;
    this.deviceInfoManagerProvider = deviceInfoManagerProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Calls the eight providers in constructor order on every invocation. Nothing is cached here,
    // so each get() returns a new RegisterViewModel.
    return newInstance(credentialsExecutorProvider.get(), detailExecutorProvider.get(), captchaExecutorProvider.get(), registerInteractorProvider.get(), loginInteractorProvider.get(), jsonMapperProvider.get(), referralInteractorProvider.get(), deviceInfoManagerProvider.get());
  }

  // Stores the eight providers without resolving any of them; resolution waits until get().
  public static RegisterViewModel_Factory create(Provider<RegisterCredentialsExecutor> credentialsExecutorProvider, Provider<RegisterDetailExecutor> detailExecutorProvider, Provider<RegisterCaptchaExecutor> captchaExecutorProvider, Provider<RegisterInteractor> registerInteractorProvider, Provider<LoginInteractor> loginInteractorProvider, Provider<JsonMapper> jsonMapperProvider, Provider<ReferralInteractor> referralInteractorProvider, Provider<DeviceInfoManager> deviceInfoManagerProvider) {
    return new RegisterViewModel_Factory(credentialsExecutorProvider, detailExecutorProvider, captchaExecutorProvider, registerInteractorProvider, loginInteractorProvider, jsonMapperProvider, referralInteractorProvider, deviceInfoManagerProvider);
  }

  // Builds the view model from already resolved values. Reordering these parameters requires the
  // same change in get() and in RegisterViewModel's constructor.
  public static RegisterViewModel newInstance(RegisterCredentialsExecutor credentialsExecutor, RegisterDetailExecutor detailExecutor, RegisterCaptchaExecutor captchaExecutor, RegisterInteractor registerInteractor, LoginInteractor loginInteractor, JsonMapper jsonMapper, ReferralInteractor referralInteractor, DeviceInfoManager deviceInfoManager) {
    return new RegisterViewModel(credentialsExecutor, detailExecutor, captchaExecutor, registerInteractor, loginInteractor, jsonMapper, referralInteractor, deviceInfoManager);
  }
}
