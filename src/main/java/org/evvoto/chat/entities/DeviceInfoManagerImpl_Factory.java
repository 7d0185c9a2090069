/*
 * Creates DeviceInfoManagerImpl from an Android Context. The constructor keeps only the Context
 * provider. get() resolves it and calls newInstance, so each call builds a new manager, and
 * newInstance can also be called directly by code that already holds a Context.
 */
package org.evvoto.chat.entities;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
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
public final class DeviceInfoManagerImpl_Factory implements Factory<DeviceInfoManagerImpl> {
  private final Provider<Context> contextProvider;

  public DeviceInfoManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfoManagerImpl get() {
    // The Context is fetched here rather than in the constructor, so building the factory does not
    // require a resolved Context.
    return newInstance(contextProvider.get());
  }

  public static DeviceInfoManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new DeviceInfoManagerImpl_Factory(contextProvider);
  }

  public static DeviceInfoManagerImpl newInstance(Context context) {
    return new DeviceInfoManagerImpl(context);
  }
}
