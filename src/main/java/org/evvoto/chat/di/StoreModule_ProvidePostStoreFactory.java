package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.domain.Post;

/**
 * Store with Integer keys yielding one Post per key; its Cleanable view is bound separately.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_ProvidePostStoreFactory implements Factory<Store<Integer, Post>> {
  @Override
  public Store<Integer, Post> get() {
    throw null;
  }
}
