package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.AndroidPermissionManager;

/**
 * Binds AndroidPermissionManager, a different type from the PermissionManager bound in
 * EntitiesModule.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitializersModule_ProvideAndroidPermissionManagerFactory implements Factory<AndroidPermissionManager> {
  @Override
  public AndroidPermissionManager get() {
    throw null;
  }
}
