package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Store keyed by String yielding one Boolean per key; its Cleanable view is bound separately.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_ProvideEmailRegisterStoreFactory implements Factory<Store<String, Boolean>> {
  @Override
  public Store<String, Boolean> get() {
    throw null;
  }
}
