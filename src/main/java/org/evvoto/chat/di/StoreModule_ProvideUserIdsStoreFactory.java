package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import org.evvoto.chat.core.domain.User;
import org.evvoto.chat.core.stores.UserIdsKey;

/**
 * Dagger factory for the Store that maps a UserIdsKey to a List<User>.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideUserIdsStoreFactory implements Factory<Store<UserIdsKey, List<User>>> {
  @Override
  public final Store<UserIdsKey, List<User>> get() {
    throw null;
  }
}
