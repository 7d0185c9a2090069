/*
 * Supplies MessageRepositoryImpl instances for injection: each get() resolves an AppDatabase and a
 * MessageDao and constructs a new repository from them.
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
public final class MessageRepositoryImpl_Factory implements Factory<MessageRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;
  private final Provider<MessageDao> daoProvider;

  public MessageRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<MessageDao> daoProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public final MessageRepositoryImpl get() {
    // The database provider is called first, then the DAO provider, and every call yields a new
    // repository.
    return newInstance(appDatabaseProvider.get(), daoProvider.get());
  }

  /**
   * Stores the providers only; dependencies are fetched later, in get().
   */
  public static MessageRepositoryImpl_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<MessageDao> daoProvider) {
    return new MessageRepositoryImpl_Factory(appDatabaseProvider, daoProvider);
  }

  /**
   * Direct construction from resolved values, bypassing the providers; get() also goes through
   * here.
   */
  public static MessageRepositoryImpl newInstance(AppDatabase appDatabase, MessageDao dao) {
    return new MessageRepositoryImpl(appDatabase, dao);
  }
}
