/*
 * Dagger factory that builds RandomKeyProviderImpl from a kotpref PreferencesProvider supplied
 * through a provider.
 */
package org.evvoto.chat.core.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.chibatching.kotpref.PreferencesProvider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RandomKeyProviderImpl_Factory implements Factory<RandomKeyProviderImpl> {
  private final Provider<PreferencesProvider> preferencesProviderProvider;

  public RandomKeyProviderImpl_Factory(Provider<PreferencesProvider> preferencesProviderProvider) {
    this.preferencesProviderProvider = preferencesProviderProvider;
  }

  @Override
  public final RandomKeyProviderImpl get() {
    // The preferences provider is fetched on each call, and each call constructs a new
    // RandomKeyProviderImpl.
    return newInstance(preferencesProviderProvider.get());
  }

  /**
   * Only wraps the given provider; nothing is resolved until get is called.
   */
  public static RandomKeyProviderImpl_Factory create(Provider<PreferencesProvider> preferencesProviderProvider) {
    return new RandomKeyProviderImpl_Factory(preferencesProviderProvider);
  }

  /**
   * Static path that skips the provider and passes an already-resolved PreferencesProvider
   * straight to the constructor.
   */
  public static RandomKeyProviderImpl newInstance(PreferencesProvider preferencesProvider) {
    return new RandomKeyProviderImpl(preferencesProvider);
  }
}
