/*
 * Creates DashboardTutorialPreference from a kotpref PreferencesProvider. get() resolves the
 * provider at call time and passes it to newInstance, which calls the constructor. Nothing is
 * cached, so each get() yields a new object.
 */
package org.evvoto.chat.entities;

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
public final class DashboardTutorialPreference_Factory implements Factory<DashboardTutorialPreference> {
  // Holds a Provider of PreferencesProvider, hence the doubled name; it is resolved on every
  // get(), not at construction.
  private final Provider<PreferencesProvider> preferencesProviderProvider;

  public DashboardTutorialPreference_Factory(Provider<PreferencesProvider> preferencesProviderProvider) {
    this.preferencesProviderProvider = preferencesProviderProvider;
  }

  @Override
  public DashboardTutorialPreference get() {
    return newInstance(preferencesProviderProvider.get());
  }

  public static DashboardTutorialPreference_Factory create(Provider<PreferencesProvider> preferencesProviderProvider) {
    return new DashboardTutorialPreference_Factory(preferencesProviderProvider);
  }

  public static DashboardTutorialPreference newInstance(PreferencesProvider preferencesProvider) {
    return new DashboardTutorialPreference(preferencesProvider);
  }
}
