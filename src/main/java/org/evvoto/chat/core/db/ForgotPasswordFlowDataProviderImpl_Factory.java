/*
 * Supplies ForgotPasswordFlowDataProviderImpl instances for injection, building each one from a
 * PreferencesProvider that is resolved at the time of the call.
 */
package org.evvoto.chat.core.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.chibatching.kotpref.PreferencesProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordFlowDataProviderImpl_Factory implements Factory<ForgotPasswordFlowDataProviderImpl> {
  private final Provider<PreferencesProvider> preferencesProviderProvider;

  public ForgotPasswordFlowDataProviderImpl_Factory(Provider<PreferencesProvider> preferencesProviderProvider) {
    this.preferencesProviderProvider = preferencesProviderProvider;
  }

  @Override
  public final ForgotPasswordFlowDataProviderImpl get() {
    // The provider is asked again on every call and a new instance is constructed, so this factory
    // does not share instances.
    return newInstance(preferencesProviderProvider.get());
  }

  /**
   * Wraps the provider and defers resolving it until get().
   */
  public static ForgotPasswordFlowDataProviderImpl_Factory create(Provider<PreferencesProvider> preferencesProviderProvider) {
    return new ForgotPasswordFlowDataProviderImpl_Factory(preferencesProviderProvider);
  }

  /**
   * Builds the instance from an already resolved PreferencesProvider; get() ends in this call.
   */
  public static ForgotPasswordFlowDataProviderImpl newInstance(PreferencesProvider preferencesProvider) {
    return new ForgotPasswordFlowDataProviderImpl(preferencesProvider);
  }
}
