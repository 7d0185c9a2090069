/*
 * Supplies SecuredDeviceManager values for dependency injection by asking EntitiesModule to build
 * one from a Context. The Context provider is stored at construction and is queried only when
 * get() runs. The result is null-checked before it is handed back.
 */
package org.evvoto.chat.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.SecuredDeviceManager;

/**
 * The annotations record a Singleton scope and an ApplicationContext qualifier on the Context
 * input. get() itself keeps no instance, so each call asks the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class EntitiesModule_ProvideSecuredDeviceManagerFactory implements Factory<SecuredDeviceManager> {
  private final EntitiesModule module;

  private final Provider<Context> contextProvider;

  public EntitiesModule_ProvideSecuredDeviceManagerFactory(EntitiesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecuredDeviceManager get() {
    return provideSecuredDeviceManager(module, contextProvider.get());
  }

  public static EntitiesModule_ProvideSecuredDeviceManagerFactory create(EntitiesModule module, Provider<Context> contextProvider) {
    return new EntitiesModule_ProvideSecuredDeviceManagerFactory(module, contextProvider);
  }

  public static SecuredDeviceManager provideSecuredDeviceManager(EntitiesModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSecuredDeviceManager(context));
  }
}
