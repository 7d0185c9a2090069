/*
 * Supplies AbusivePostsRepositoryImpl instances for injection: every get() resolves an AppDatabase
 * and a PagedAbusivePostsDao and passes both to a new repository.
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
public final class AbusivePostsRepositoryImpl_Factory implements Factory<AbusivePostsRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;
  private final Provider<PagedAbusivePostsDao> daoProvider;

  public AbusivePostsRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<PagedAbusivePostsDao> daoProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public final AbusivePostsRepositoryImpl get() {
    // The database provider is called before the DAO provider, because Java evaluates arguments
    // left to right.
    return newInstance(appDatabaseProvider.get(), daoProvider.get());
  }

  /**
   * The factory keeps the providers and resolves nothing until get() runs.
   */
  public static AbusivePostsRepositoryImpl_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<PagedAbusivePostsDao> daoProvider) {
    return new AbusivePostsRepositoryImpl_Factory(appDatabaseProvider, daoProvider);
  }

  /**
   * Direct construction from resolved values, used both by get() and by callers that already hold
   * the dependencies.
   */
  public static AbusivePostsRepositoryImpl newInstance(AppDatabase appDatabase, PagedAbusivePostsDao dao) {
    return new AbusivePostsRepositoryImpl(appDatabase, dao);
  }
}
