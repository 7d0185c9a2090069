/*
 * Builds PermissionManager values for injection. get() pulls a PermissionStorage from its
 * provider, passes it to EntitiesModule's provideUserPermissionsManager, and null-checks the
 * result. The method is named for user permissions, but the type it binds is PermissionManager.
 */
package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.entities.PermissionStorage;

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
public final class EntitiesModule_ProvideUserPermissionsManagerFactory implements Factory<PermissionManager> {
  private final EntitiesModule module;

  // Queried once per get() call; the storage is not resolved at construction time, so building
  // this factory does not touch storage.
  private final Provider<PermissionStorage> permissionStorageProvider;

  public EntitiesModule_ProvideUserPermissionsManagerFactory(EntitiesModule module, Provider<PermissionStorage> permissionStorageProvider) {
    this.module = module;
    this.permissionStorageProvider = permissionStorageProvider;
  }

  @Override
  public PermissionManager get() {
    return provideUserPermissionsManager(module, permissionStorageProvider.get());
  }

  public static EntitiesModule_ProvideUserPermissionsManagerFactory create(EntitiesModule module, Provider<PermissionStorage> permissionStorageProvider) {
    return new EntitiesModule_ProvideUserPermissionsManagerFactory(module, permissionStorageProvider);
  }

  public static PermissionManager provideUserPermissionsManager(EntitiesModule instance, PermissionStorage permissionStorage) {
    // Throws a NullPointerException when the module returns null, instead of passing null on to
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPermissionsManager(permissionStorage));
  }
}
