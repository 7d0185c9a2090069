package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.domain.Chat;

/**
 * Store keyed by Long, unlike the Integer keys used by the post, comment and room stores.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_ProvideChatStoreFactory implements Factory<Store<Long, Chat>> {
  @Override
  public Store<Long, Chat> get() {
    throw null;
  }
}
