/*
 * Builds the Store that maps Integer keys to lists of Comment from the Api, a CommentRepository
 * and a FetchSkipperImpl. get() resolves the three, hands them to StoreModule's
 * provideCommentStore, and null-checks the result. Its output type is the input of the Comment
 * Cleanable factory in this package.
 */
package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.List;
import org.evvoto.chat.core.api.Api;
import org.evvoto.chat.core.db.CommentRepository;
import org.evvoto.chat.core.domain.Comment;
import org.evvoto.chat.core.entities.FetchSkipperImpl;

/**
 * The Singleton scope is recorded, but this class caches nothing; each get() asks the module to
 * assemble a store again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StoreModule_ProvideCommentStoreFactory implements Factory<Store<Integer, List<Comment>>> {
  private final StoreModule module;

  private final Provider<Api> apiProvider;

  private final Provider<CommentRepository> repositoryProvider;

  private final Provider<FetchSkipperImpl> fetchSkipperProvider;

  public StoreModule_ProvideCommentStoreFactory(StoreModule module, Provider<Api> apiProvider, Provider<CommentRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.fetchSkipperProvider = fetchSkipperProvider;
  }

  @Override
  public Store<Integer, List<Comment>> get() {
    // Providers are queried in argument order: Api first, then repository, then fetch skipper. An
    // exception from one stops the later ones from being asked.
    return provideCommentStore(module, apiProvider.get(), repositoryProvider.get(), fetchSkipperProvider.get());
  }

  public static StoreModule_ProvideCommentStoreFactory create(StoreModule module, Provider<Api> apiProvider, Provider<CommentRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    return new StoreModule_ProvideCommentStoreFactory(module, apiProvider, repositoryProvider, fetchSkipperProvider);
  }

  public static Store<Integer, List<Comment>> provideCommentStore(StoreModule instance, Api api, CommentRepository repository, FetchSkipperImpl fetchSkipper) {
    // A null store from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentStore(api, repository, fetchSkipper));
  }
}
