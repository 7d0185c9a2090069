package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to NewPostViewModel; the type argument must stay in step with get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewPostViewModel_Factory implements Factory<NewPostViewModel> {
  @Override
  public final NewPostViewModel get() {
    throw null;
  }
}
