package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to PostPresenter; the type argument must stay in step with get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostPresenter_Factory implements Factory<PostPresenter> {
  @Override
  public final PostPresenter get() {
    throw null;
  }
}
