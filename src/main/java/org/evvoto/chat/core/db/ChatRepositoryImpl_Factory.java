/*
 * Supplies ChatRepositoryImpl instances for injection by resolving an AppDatabase and a ChatDao on
 * each get() and constructing a new repository from them.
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
public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;
  private final Provider<ChatDao> daoProvider;

  public ChatRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<ChatDao> daoProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public final ChatRepositoryImpl get() {
    // Both providers are queried on every call, the database first, so each result is a separate
    // repository instance.
    return newInstance(appDatabaseProvider.get(), daoProvider.get());
  }

  /**
   * Captures the two providers; no dependency is obtained at this point.
   */
  public static ChatRepositoryImpl_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<ChatDao> daoProvider) {
    return new ChatRepositoryImpl_Factory(appDatabaseProvider, daoProvider);
  }

  /**
   * Builds the repository straight from resolved arguments and bypasses the providers.
   */
  public static ChatRepositoryImpl newInstance(AppDatabase appDatabase, ChatDao dao) {
    return new ChatRepositoryImpl(appDatabase, dao);
  }
}
