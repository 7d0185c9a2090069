/*
 * Dagger factory that builds RoomRepositoryImpl from an app database provider and a RoomDao
 * provider.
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
public final class RoomRepositoryImpl_Factory implements Factory<RoomRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;
  private final Provider<RoomDao> daoProvider;

  public RoomRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<RoomDao> daoProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public final RoomRepositoryImpl get() {
    // Each call resolves both providers and constructs a new repository. The argument order must
    // match the constructor's parameter order.
    return newInstance(appDatabaseProvider.get(), daoProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static RoomRepositoryImpl_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<RoomDao> daoProvider) {
    return new RoomRepositoryImpl_Factory(appDatabaseProvider, daoProvider);
  }

  /**
   * Static path that skips the providers and forwards already-resolved dependencies straight to
   * the constructor.
   */
  public static RoomRepositoryImpl newInstance(AppDatabase appDatabase, RoomDao dao) {
    return new RoomRepositoryImpl(appDatabase, dao);
  }
}
