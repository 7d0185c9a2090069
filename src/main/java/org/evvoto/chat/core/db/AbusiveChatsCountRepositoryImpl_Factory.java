/*
 * Supplies AbusiveChatsCountRepositoryImpl instances for injection from a single
 * PreferencesProvider dependency.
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
public final class AbusiveChatsCountRepositoryImpl_Factory implements Factory<AbusiveChatsCountRepositoryImpl> {
  private final Provider<PreferencesProvider> preferencesProviderProvider;

  public AbusiveChatsCountRepositoryImpl_Factory(Provider<PreferencesProvider> preferencesProviderProvider) {
    this.preferencesProviderProvider = preferencesProviderProvider;
  }

  @Override
  public final AbusiveChatsCountRepositoryImpl get() {
    // Each get() asks the provider again and constructs a new repository, so this factory never
    // hands out the same instance twice.
    return newInstance(preferencesProviderProvider.get());
  }

  /**
   * Wraps the provider without resolving it; resolution waits for get().
   */
  public static AbusiveChatsCountRepositoryImpl_Factory create(Provider<PreferencesProvider> preferencesProviderProvider) {
    return new AbusiveChatsCountRepositoryImpl_Factory(preferencesProviderProvider);
  }

  /**
   * Constructs the repository from an already resolved PreferencesProvider, and get() also ends
   * here.
   */
  public static AbusiveChatsCountRepositoryImpl newInstance(PreferencesProvider preferencesProvider) {
    return new AbusiveChatsCountRepositoryImpl(preferencesProvider);
  }
}
