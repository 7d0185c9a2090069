/*
 * Builds the Store that maps Integer keys to Room values from four inputs: the Api, a
 * RoomRepository, a FetchSkipperImpl and a PermissionStorage. They are passed to StoreModule's
 * provideRoomStore, and the result is null-checked. It is the only store factory here that takes
 * PermissionStorage, the same type that EntitiesModule_ProvideUserPermissionsManagerFactory uses
 * to build the PermissionManager.
 */
package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.Api;
import org.evvoto.chat.core.db.RoomRepository;
import org.evvoto.chat.core.domain.Room;
import org.evvoto.chat.core.entities.FetchSkipperImpl;
import org.evvoto.chat.core.entities.PermissionStorage;

/**
 * The Singleton scope is metadata only; the factory keeps its four providers and never caches a
 * built store.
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
public final class StoreModule_ProvideRoomStoreFactory implements Factory<Store<Integer, Room>> {
  private final StoreModule module;

  private final Provider<Api> apiProvider;

  private final Provider<RoomRepository> repositoryProvider;

  private final Provider<FetchSkipperImpl> fetchSkipperProvider;

  // Provider of the PermissionStorage passed as the fourth argument.
  private final Provider<PermissionStorage> permissionStorageProvider;

  public StoreModule_ProvideRoomStoreFactory(StoreModule module, Provider<Api> apiProvider, Provider<RoomRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider, Provider<PermissionStorage> permissionStorageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.fetchSkipperProvider = fetchSkipperProvider;
    this.permissionStorageProvider = permissionStorageProvider;
  }

  @Override
  public Store<Integer, Room> get() {
    // On every call the inputs are resolved left to right: Api, repository, fetch skipper,
    // permission storage. An exception from one stops the rest.
    return provideRoomStore(module, apiProvider.get(), repositoryProvider.get(), fetchSkipperProvider.get(), permissionStorageProvider.get());
  }

  public static StoreModule_ProvideRoomStoreFactory create(StoreModule module, Provider<Api> apiProvider, Provider<RoomRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider, Provider<PermissionStorage> permissionStorageProvider) {
    return new StoreModule_ProvideRoomStoreFactory(module, apiProvider, repositoryProvider, fetchSkipperProvider, permissionStorageProvider);
  }

  public static Store<Integer, Room> provideRoomStore(StoreModule instance, Api api, RoomRepository repository, FetchSkipperImpl fetchSkipper, PermissionStorage permissionStorage) {
    // A null store from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomStore(api, repository, fetchSkipper, permissionStorage));
  }
}
