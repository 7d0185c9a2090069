package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post_supporters_list;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the BindsModule and KeyModule for PostSupportersPagedViewModel; neither declares a
 * binding.
 */
@OriginatingElement
public final class PostSupportersPagedViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
