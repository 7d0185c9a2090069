/*
 * Dagger factory that produces UserDataProviderImpl from a single PreferencesProvider binding. The
 * binding is resolved on each get() call and handed to the constructor via newInstance.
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
public final class UserDataProviderImpl_Factory implements Factory<UserDataProviderImpl> {
  private final Provider<PreferencesProvider> preferencesProviderProvider;

  public UserDataProviderImpl_Factory(Provider<PreferencesProvider> preferencesProviderProvider) {
    this.preferencesProviderProvider = preferencesProviderProvider;
  }

  @Override
  public UserDataProviderImpl get() {
    // The provider is queried per call, so sharing of the PreferencesProvider depends on its
    // scope.
    return newInstance(preferencesProviderProvider.get());
  }

  public static UserDataProviderImpl_Factory create(Provider<PreferencesProvider> preferencesProviderProvider) {
    return new UserDataProviderImpl_Factory(preferencesProviderProvider);
  }

  // Builds from an already resolved PreferencesProvider without touching the stored provider.
  public static UserDataProviderImpl newInstance(PreferencesProvider preferencesProvider) {
    return new UserDataProviderImpl(preferencesProvider);
  }
}
