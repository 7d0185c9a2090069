/*
 * Supplies AndroidPermissionManagerImpl objects to Dagger: get and newInstance both call the
 * no-argument constructor, so each request yields a new object, while create hands out one shared
 * factory.
 */
package org.evvoto.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AndroidPermissionManagerImpl_Factory implements Factory<AndroidPermissionManagerImpl> {
  public AndroidPermissionManagerImpl_Factory() {
  }

  @Override
  public AndroidPermissionManagerImpl get() {
    return newInstance();
  }

  // Returns the same factory on every call; the holder class is loaded, and its instance built,
  // only on first use.
  public static AndroidPermissionManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidPermissionManagerImpl newInstance() {
    return new AndroidPermissionManagerImpl();
  }

  private static final class InstanceHolder {
    static final AndroidPermissionManagerImpl_Factory INSTANCE = new AndroidPermissionManagerImpl_Factory();
  }
}
