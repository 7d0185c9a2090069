package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.stores.UnreadCountData;
import org.evvoto.chat.core.stores.UnreadCountType;

/**
 * Dagger factory for the unread-count Store. Each UnreadCountType key maps to its own
 * UnreadCountData entry.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideUnreadCountStoreFactory implements Factory<Store<UnreadCountType, UnreadCountData>> {
  @Override
  public final Store<UnreadCountType, UnreadCountData> get() {
    throw null;
  }
}
