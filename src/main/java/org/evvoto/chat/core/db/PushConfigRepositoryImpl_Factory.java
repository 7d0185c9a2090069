/*
 * Dagger factory that builds PushConfigRepositoryImpl from an app database provider and a
 * PushConfigDao provider.
 */
package org.evvoto.chat.core.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PushConfigRepositoryImpl_Factory implements Factory<PushConfigRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;
  private final Provider<PushConfigDao> daoProvider;

  public PushConfigRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<PushConfigDao> daoProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public final PushConfigRepositoryImpl get() {
    // Each call resolves both providers and constructs a new repository. The argument order must
    // match the constructor's parameter order.
    return newInstance(appDatabaseProvider.get(), daoProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static PushConfigRepositoryImpl_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<PushConfigDao> daoProvider) {
    return new PushConfigRepositoryImpl_Factory(appDatabaseProvider, daoProvider);
  }

  /**
   * Static path that skips the providers and forwards already-resolved dependencies straight to
   * the constructor.
   */
  public static PushConfigRepositoryImpl newInstance(AppDatabase appDatabase, PushConfigDao dao) {
    return new PushConfigRepositoryImpl(appDatabase, dao);
  }
}
