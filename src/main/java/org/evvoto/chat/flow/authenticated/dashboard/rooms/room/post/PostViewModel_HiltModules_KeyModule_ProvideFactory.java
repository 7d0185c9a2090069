/*
 * Factory form of KeyModule.provide(): get() returns PostViewModel's fully qualified class name,
 * which marks it as a Hilt view model.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post.PostViewModel";
  }

  public static final class InstanceHolder {
  }
}
