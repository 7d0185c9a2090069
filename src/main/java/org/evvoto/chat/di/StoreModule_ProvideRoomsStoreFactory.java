/*
 * Builds the rooms Store, keyed by Unit with a List of Room as value, by pulling an Api, a
 * RoomRepository, a FetchSkipperImpl and a PermissionStorage from their providers and passing them
 * to StoreModule.provideRoomsStore. The constructor and create() only keep the providers, so
 * nothing is resolved until get(). The static provideRoomsStore can also be called directly with
 * ready-made arguments. Like get(), it turns a null from the module into a NullPointerException.
 */
package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.List;
import kotlin.Unit;
import org.evvoto.chat.core.api.Api;
import org.evvoto.chat.core.db.RoomRepository;
import org.evvoto.chat.core.domain.Room;
import org.evvoto.chat.core.entities.FetchSkipperImpl;
import org.evvoto.chat.core.entities.PermissionStorage;

/**
 * The Singleton scope is only recorded here as metadata for the component; this class holds no
 * cached store, and each get() calls the module again.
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
public final class StoreModule_ProvideRoomsStoreFactory implements Factory<Store<Unit, List<Room>>> {
  private final StoreModule module;

  private final Provider<Api> apiProvider;

  private final Provider<RoomRepository> repositoryProvider;

  private final Provider<FetchSkipperImpl> fetchSkipperProvider;

  private final Provider<PermissionStorage> permissionStorageProvider;

  public StoreModule_ProvideRoomsStoreFactory(StoreModule module, Provider<Api> apiProvider, Provider<RoomRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider, Provider<PermissionStorage> permissionStorageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.fetchSkipperProvider = fetchSkipperProvider;
    this.permissionStorageProvider = permissionStorageProvider;
  }

  @Override
  public Store<Unit, List<Room>> get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order api,
    // repository, fetch skipper, permission storage; if one throws, the later ones are not asked
    // and the module is not called.
    return provideRoomsStore(module, apiProvider.get(), repositoryProvider.get(), fetchSkipperProvider.get(), permissionStorageProvider.get());
  }

  public static StoreModule_ProvideRoomsStoreFactory create(StoreModule module, Provider<Api> apiProvider, Provider<RoomRepository> repositoryProvider, Provider<FetchSkipperImpl> fetchSkipperProvider, Provider<PermissionStorage> permissionStorageProvider) {
    return new StoreModule_ProvideRoomsStoreFactory(module, apiProvider, repositoryProvider, fetchSkipperProvider, permissionStorageProvider);
  }

  public static Store<Unit, List<Room>> provideRoomsStore(StoreModule instance, Api api, RoomRepository repository, FetchSkipperImpl fetchSkipper, PermissionStorage permissionStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoomsStore(api, repository, fetchSkipper, permissionStorage));
  }
}
