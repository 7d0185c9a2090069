package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to PostViewModel; the type argument must stay in step with get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostViewModel_Factory implements Factory<PostViewModel> {
  @Override
  public final PostViewModel get() {
    throw null;
  }
}
