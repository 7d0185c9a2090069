/*
 * Dagger factory that builds PostRepositoryImpl from three providers: the app database, the user
 * data provider and the paged post DAO.
 */
package org.evvoto.chat.core.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.evvoto.chat.core.api.UserDataProvider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PostRepositoryImpl_Factory implements Factory<PostRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;
  private final Provider<UserDataProvider> userDataProviderProvider;
  private final Provider<PagedPostDao> daoProvider;

  public PostRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<PagedPostDao> daoProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public final PostRepositoryImpl get() {
    // Each call asks every provider for a value and constructs a fresh repository. Whether the
    // dependencies themselves are shared depends on how those providers are scoped.
    return newInstance(appDatabaseProvider.get(), userDataProviderProvider.get(), daoProvider.get());
  }

  /**
   * Only stores the three providers. Nothing is resolved until get is called.
   */
  public static PostRepositoryImpl_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<PagedPostDao> daoProvider) {
    return new PostRepositoryImpl_Factory(appDatabaseProvider, userDataProviderProvider, daoProvider);
  }

  /**
   * Static entry point that takes already-resolved dependencies and forwards them unchanged, in
   * the same order, to the constructor.
   */
  public static PostRepositoryImpl newInstance(AppDatabase appDatabase, UserDataProvider userDataProvider, PagedPostDao dao) {
    return new PostRepositoryImpl(appDatabase, userDataProvider, dao);
  }
}
