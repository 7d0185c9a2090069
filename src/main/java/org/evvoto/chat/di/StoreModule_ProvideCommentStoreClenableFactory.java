/*
 * Adapts the Store that maps Integer keys to lists of Comment into a Cleanable through
 * StoreModule's provideCommentStoreClenable, returning only a non-null result.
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
import org.evvoto.chat.core.domain.Comment;
import org.evvoto.chat.core.entities.Cleanable;

/**
 * No scope or qualifier is recorded, so get() calls the module every time.
 */
@ScopeMetadata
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
public final class StoreModule_ProvideCommentStoreClenableFactory implements Factory<Cleanable> {
  private final StoreModule module;

  // Provider of the Integer-to-List-of-Comment Store, the type that
  // StoreModule_ProvideCommentStoreFactory builds; it is queried only in get().
  private final Provider<Store<Integer, List<Comment>>> storeProvider;

  public StoreModule_ProvideCommentStoreClenableFactory(StoreModule module, Provider<Store<Integer, List<Comment>>> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Cleanable get() {
    // The store is fetched before the module is called, because it is the module method's only
    // argument.
    return provideCommentStoreClenable(module, storeProvider.get());
  }

  public static StoreModule_ProvideCommentStoreClenableFactory create(StoreModule module, Provider<Store<Integer, List<Comment>>> storeProvider) {
    return new StoreModule_ProvideCommentStoreClenableFactory(module, storeProvider);
  }

  public static Cleanable provideCommentStoreClenable(StoreModule instance, Store<Integer, List<Comment>> store) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentStoreClenable(store));
  }
}
