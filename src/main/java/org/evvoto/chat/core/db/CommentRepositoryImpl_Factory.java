/*
 * Supplies CommentRepositoryImpl instances for injection: each get() resolves an AppDatabase and a
 * CommentDao, then constructs a new repository from the pair.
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
public final class CommentRepositoryImpl_Factory implements Factory<CommentRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;
  private final Provider<CommentDao> daoProvider;

  public CommentRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<CommentDao> daoProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public final CommentRepositoryImpl get() {
    // Arguments are evaluated left to right, so the database provider is consulted before the DAO
    // provider on every call.
    return newInstance(appDatabaseProvider.get(), daoProvider.get());
  }

  /**
   * Just stores the providers; resolution happens later in get().
   */
  public static CommentRepositoryImpl_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<CommentDao> daoProvider) {
    return new CommentRepositoryImpl_Factory(appDatabaseProvider, daoProvider);
  }

  /**
   * Creates the repository from values that are already resolved, the same step get() finishes
   * with.
   */
  public static CommentRepositoryImpl newInstance(AppDatabase appDatabase, CommentDao dao) {
    return new CommentRepositoryImpl(appDatabase, dao);
  }
}
