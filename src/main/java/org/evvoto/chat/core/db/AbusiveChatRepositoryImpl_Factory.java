/*
 * Supplies AbusiveChatRepositoryImpl instances for dependency injection: get() pulls an
 * AppDatabase and a PagedAbusiveChatDao from its two providers and constructs a new repository on
 * every call.
 */
package org.evvoto.chat.core.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbusiveChatRepositoryImpl_Factory implements Factory<AbusiveChatRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;
  private final Provider<PagedAbusiveChatDao> daoProvider;

  public AbusiveChatRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<PagedAbusiveChatDao> daoProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public final AbusiveChatRepositoryImpl get() {
    // Java evaluates arguments left to right, so the database provider is asked before the DAO
    // provider each time.
    return newInstance(appDatabaseProvider.get(), daoProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static AbusiveChatRepositoryImpl_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<PagedAbusiveChatDao> daoProvider) {
    return new AbusiveChatRepositoryImpl_Factory(appDatabaseProvider, daoProvider);
  }

  /**
   * Builds the repository from values that are already resolved, with no providers involved; get()
   * goes through this same path.
   */
  public static AbusiveChatRepositoryImpl newInstance(AppDatabase appDatabase, PagedAbusiveChatDao dao) {
    return new AbusiveChatRepositoryImpl(appDatabase, dao);
  }
}
