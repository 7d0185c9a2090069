package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.domain.AbusivePost;

/**
 * Store with Integer keys yielding one AbusivePost per key; its Cleanable view is bound
 * separately.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_ProvideAbusivePostStoreFactory implements Factory<Store<Integer, AbusivePost>> {
  @Override
  public Store<Integer, AbusivePost> get() {
    throw null;
  }
}
