package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import kotlin.Unit;

import org.evvoto.chat.core.domain.Room;

/**
 * Dagger factory for the rooms Store. The key is Unit, so a single entry holds the whole
 * List<Room>.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideRoomsStoreFactory implements Factory<Store<Unit, List<Room>>> {
  @Override
  public final Store<Unit, List<Room>> get() {
    throw null;
  }
}
