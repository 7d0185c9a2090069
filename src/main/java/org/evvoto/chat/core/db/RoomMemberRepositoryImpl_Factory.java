/*
 * Dagger factory that builds RoomMemberRepositoryImpl from an app database provider and a
 * RoomMemberDao provider.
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
public final class RoomMemberRepositoryImpl_Factory implements Factory<RoomMemberRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;
  private final Provider<RoomMemberDao> daoProvider;

  public RoomMemberRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<RoomMemberDao> daoProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public final RoomMemberRepositoryImpl get() {
    // Each call resolves both providers and constructs a new repository. The argument order must
    // match the constructor's parameter order.
    return newInstance(appDatabaseProvider.get(), daoProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static RoomMemberRepositoryImpl_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<RoomMemberDao> daoProvider) {
    return new RoomMemberRepositoryImpl_Factory(appDatabaseProvider, daoProvider);
  }

  /**
   * Static path that skips the providers and forwards already-resolved dependencies straight to
   * the constructor.
   */
  public static RoomMemberRepositoryImpl newInstance(AppDatabase appDatabase, RoomMemberDao dao) {
    return new RoomMemberRepositoryImpl(appDatabase, dao);
  }
}
