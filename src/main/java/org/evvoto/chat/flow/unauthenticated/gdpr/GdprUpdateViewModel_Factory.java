/*
 * Creates a GdprUpdateViewModel from four dependencies: a GdprPresenter, a GdprInteractor, a
 * Config and an Api. The constructor only stores the four providers. get() resolves every provider
 * on each call and passes the results to newInstance, so each call yields a new view model. create
 * builds the factory from providers, and newInstance takes ready-made values.
 */
package org.evvoto.chat.flow.unauthenticated.gdpr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.Api;
import org.evvoto.chat.core.entities.Config;
import org.evvoto.chat.core.interactors.GdprInteractor;
import org.evvoto.chat.presenters.GdprPresenter;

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
public final class GdprUpdateViewModel_Factory implements Factory<GdprUpdateViewModel> {
  // The four provider fields map one-to-one, in order, onto the view model's constructor
  // parameters.
  private final Provider<GdprPresenter> presenterProvider;

  private final Provider<GdprInteractor> gdprInteractorProvider;

  private final Provider<Config> configProvider;

  private final Provider<Api> apiProvider;

  public GdprUpdateViewModel_Factory(Provider<GdprPresenter> presenterProvider, Provider<GdprInteractor> gdprInteractorProvider, Provider<Config> configProvider, Provider<Api> apiProvider) {
    this.presenterProvider = presenterProvider;
    this.gdprInteractorProvider = gdprInteractorProvider;
    this.configProvider = configProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GdprUpdateViewModel get() {
    // Providers resolve left to right on each call. Whether two view models share an interactor or
    // an Api instance depends on the bindings' scopes, not on this factory.
    return newInstance(presenterProvider.get(), gdprInteractorProvider.get(), configProvider.get(), apiProvider.get());
  }

  public static GdprUpdateViewModel_Factory create(Provider<GdprPresenter> presenterProvider, Provider<GdprInteractor> gdprInteractorProvider, Provider<Config> configProvider, Provider<Api> apiProvider) {
    return new GdprUpdateViewModel_Factory(presenterProvider, gdprInteractorProvider, configProvider, apiProvider);
  }

  // The argument order here must track the GdprUpdateViewModel constructor exactly.
  public static GdprUpdateViewModel newInstance(GdprPresenter presenter, GdprInteractor gdprInteractor, Config config, Api api) {
    return new GdprUpdateViewModel(presenter, gdprInteractor, config, api);
  }
}
