/*
 * Supplies PostsPermissionsCacheImpl objects to the injection graph through a factory that needs
 * no dependencies: one factory is shared, and each get() call builds a new cache.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.helpers;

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
public final class PostsPermissionsCacheImpl_Factory implements Factory<PostsPermissionsCacheImpl> {
  public PostsPermissionsCacheImpl_Factory() {
  }

  @Override
  public PostsPermissionsCacheImpl get() {
    return newInstance();
  }

  public static PostsPermissionsCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostsPermissionsCacheImpl newInstance() {
    return new PostsPermissionsCacheImpl();
  }

  // The JVM initialises this holder only when create() first reads INSTANCE, so the shared factory
  // is built lazily and only once.
  private static final class InstanceHolder {
    static final PostsPermissionsCacheImpl_Factory INSTANCE = new PostsPermissionsCacheImpl_Factory();
  }
}
