package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.entities.PermissionManager;

/**
 * Binding type is PermissionManager, not a user-specific type, so inject PermissionManager to
 * reach it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntitiesModule_ProvideUserPermissionsManagerFactory implements Factory<PermissionManager> {
  @Override
  public PermissionManager get() {
    throw null;
  }
}
