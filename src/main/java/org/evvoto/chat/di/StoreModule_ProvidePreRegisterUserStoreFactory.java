package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.domain.PreRegisteredUser;

/**
 * Store keyed by String yielding one PreRegisteredUser per key; no Cleanable factory for it
 * appears here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_ProvidePreRegisterUserStoreFactory implements Factory<Store<String, PreRegisteredUser>> {
  @Override
  public Store<String, PreRegisteredUser> get() {
    throw null;
  }
}
