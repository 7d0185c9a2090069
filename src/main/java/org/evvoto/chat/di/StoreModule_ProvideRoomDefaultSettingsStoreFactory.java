/*
 * Builds the Store that holds a Map from RoomGroupType to RoomRole under a kotlin Unit key, from
 * the Api, a RoomRepository and a FetchSkipperImpl. The inputs go to StoreModule's
 * provideRoomDefaultSettingsStore, and the result is null-checked. Unit has a single value, so the
 * store has one possible key. RoomRepository is also an input to the Room store factory in this
 * package.
 */
package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Map;
import kotlin.Unit;
import org.evvoto.chat.core.api.Api;
import org.evvoto.chat.core.db.RoomRepository;
import org.evvoto.chat.core.domain.RoomGroupType;
import org.evvoto.chat.core.domain.RoomRole;
import org.evvoto.chat.core.entities.FetchSkipperImpl;

/**
 * The Singleton scope is only recorded. This class keeps providers, not the store, and every get()
 * assembles the store through the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StoreModule_ProvideRoomDefaultSettingsStoreFactory implements Factory<Store<Unit, Map<RoomGroupType, RoomRole>>> {
  private final StoreModule module;

  private final Provider<Api> apiProvider;

  private final Provider<RoomRepository> repositoryProvider;

  private final Provider<FetchSkipperImpl> fetchSkipperProvider;

  public StoreModule_ProvideRoomDefaultSettingsStoreFactory(StoreModule module, Provider<Api> apiProvider, Provider<RoomRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.fetchSkipperProvider = fetchSkipperProvider;
  }

  @Override
  public Store<Unit, Map<RoomGroupType, RoomRole>> get() {
    // Each time, the inputs are requested left to right: Api, repository, fetch skipper. An
    // exception from an earlier one stops the later requests.
    return provideRoomDefaultSettingsStore(module, apiProvider.get(), repositoryProvider.get(), fetchSkipperProvider.get());
  }

  public static StoreModule_ProvideRoomDefaultSettingsStoreFactory create(StoreModule module, Provider<Api> apiProvider, Provider<RoomRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    return new StoreModule_ProvideRoomDefaultSettingsStoreFactory(module, apiProvider, repositoryProvider, fetchSkipperProvider);
  }

  public static Store<Unit, Map<RoomGroupType, RoomRole>> provideRoomDefaultSettingsStore(StoreModule instance, Api api, RoomRepository repository, FetchSkipperImpl fetchSkipper) {
    // A null store from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDefaultSettingsStore(api, repository, fetchSkipper));
  }
}
