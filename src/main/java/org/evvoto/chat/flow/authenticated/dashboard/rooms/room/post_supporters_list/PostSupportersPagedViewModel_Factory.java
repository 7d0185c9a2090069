package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post_supporters_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to PostSupportersPagedViewModel; the type argument must stay in step with
 * get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostSupportersPagedViewModel_Factory implements Factory<PostSupportersPagedViewModel> {
  @Override
  public final PostSupportersPagedViewModel get() {
    throw null;
  }
}
