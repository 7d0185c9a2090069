/*
 * Supplies AndroidPermissionManager values by calling InitializersModule's
 * provideAndroidPermissionManager, which takes no inputs, and rejecting a null result.
 */
package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.AndroidPermissionManager;

/**
 * A Singleton scope is recorded in the annotation, but this class holds only the module and keeps
 * no cache, so repeated get() calls reach the module each time.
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
public final class InitializersModule_ProvideAndroidPermissionManagerFactory implements Factory<AndroidPermissionManager> {
  private final InitializersModule module;

  public InitializersModule_ProvideAndroidPermissionManagerFactory(InitializersModule module) {
    this.module = module;
  }

  @Override
  public AndroidPermissionManager get() {
    return provideAndroidPermissionManager(module);
  }

  public static InitializersModule_ProvideAndroidPermissionManagerFactory create(InitializersModule module) {
    return new InitializersModule_ProvideAndroidPermissionManagerFactory(module);
  }

  public static AndroidPermissionManager provideAndroidPermissionManager(InitializersModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidPermissionManager());
  }
}
