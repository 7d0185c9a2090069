package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to PostsPermissionsCacheImpl; the type argument must stay in step with
 * get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostsPermissionsCacheImpl_Factory implements Factory<PostsPermissionsCacheImpl> {
  @Override
  public final PostsPermissionsCacheImpl get() {
    throw null;
  }
}
