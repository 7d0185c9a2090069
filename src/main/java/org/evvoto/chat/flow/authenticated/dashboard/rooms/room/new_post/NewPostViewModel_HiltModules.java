package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the BindsModule and KeyModule for NewPostViewModel; neither declares a binding.
 */
@OriginatingElement
public final class NewPostViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
