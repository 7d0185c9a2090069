/*
 * Builds a ForgotPasswordResultViewModel from a ForgotPasswordFlowDataProvider. The constructor
 * only stores the provider. get() resolves the provider on every call and passes the value to
 * newInstance, so each call returns a new view model. create wraps a provider in a factory, and
 * newInstance skips providers entirely.
 */
package org.evvoto.chat.flow.unauthenticated.forgot.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.db.ForgotPasswordFlowDataProvider;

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
public final class ForgotPasswordResultViewModel_Factory implements Factory<ForgotPasswordResultViewModel> {
  // The view model's only dependency, read once per get() call.
  private final Provider<ForgotPasswordFlowDataProvider> flowDataProviderProvider;

  public ForgotPasswordResultViewModel_Factory(Provider<ForgotPasswordFlowDataProvider> flowDataProviderProvider) {
    this.flowDataProviderProvider = flowDataProviderProvider;
  }

  @Override
  public ForgotPasswordResultViewModel get() {
    // Whether successive view models share one data provider depends on how that binding is
    // scoped, not on this factory.
    return newInstance(flowDataProviderProvider.get());
  }

  public static ForgotPasswordResultViewModel_Factory create(Provider<ForgotPasswordFlowDataProvider> flowDataProviderProvider) {
    return new ForgotPasswordResultViewModel_Factory(flowDataProviderProvider);
  }

  public static ForgotPasswordResultViewModel newInstance(ForgotPasswordFlowDataProvider flowDataProvider) {
    return new ForgotPasswordResultViewModel(flowDataProvider);
  }
}
