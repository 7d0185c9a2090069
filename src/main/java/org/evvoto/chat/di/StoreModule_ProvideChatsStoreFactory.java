package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import kotlin.Unit;

import org.evvoto.chat.core.domain.Chat;

/**
 * Keyed by Unit, which has exactly one value, so this Store holds one List of Chat.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_ProvideChatsStoreFactory implements Factory<Store<Unit, List<Chat>>> {
  @Override
  public Store<Unit, List<Chat>> get() {
    throw null;
  }
}
