/*
 * Dagger factory that produces PersistentPrefsProviderImpl from a single PreferencesProvider
 * binding. The binding is resolved on each get() call and passed to the constructor through
 * newInstance.
 */
package org.evvoto.chat.core.api;

import com.chibatching.kotpref.PreferencesProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class PersistentPrefsProviderImpl_Factory implements Factory<PersistentPrefsProviderImpl> {
  private final Provider<PreferencesProvider> preferencesProviderProvider;

  public PersistentPrefsProviderImpl_Factory(Provider<PreferencesProvider> preferencesProviderProvider) {
    this.preferencesProviderProvider = preferencesProviderProvider;
  }

  @Override
  public PersistentPrefsProviderImpl get() {
    // The preferences provider is looked up at call time, so its scoping decides whether instances
    // share one PreferencesProvider.
    return newInstance(preferencesProviderProvider.get());
  }

  public static PersistentPrefsProviderImpl_Factory create(Provider<PreferencesProvider> preferencesProviderProvider) {
    return new PersistentPrefsProviderImpl_Factory(preferencesProviderProvider);
  }

  // Builds directly from an already resolved PreferencesProvider, skipping the provider lookup.
  public static PersistentPrefsProviderImpl newInstance(PreferencesProvider preferencesProvider) {
    return new PersistentPrefsProviderImpl(preferencesProvider);
  }
}
