package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.domain.PushConfig;
import org.evvoto.chat.core.stores.PushKey;

/**
 * Store keyed by PushKey from core.stores, not a primitive, yielding one PushConfig per key.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_ProvidePushConfigStoreFactory implements Factory<Store<PushKey, PushConfig>> {
  @Override
  public Store<PushKey, PushConfig> get() {
    throw null;
  }
}
