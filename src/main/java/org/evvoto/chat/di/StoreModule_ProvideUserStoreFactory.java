package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.domain.User;

/**
 * Dagger factory for the user Store, which yields one User per Integer key.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideUserStoreFactory implements Factory<Store<Integer, User>> {
  @Override
  public final Store<Integer, User> get() {
    throw null;
  }
}
