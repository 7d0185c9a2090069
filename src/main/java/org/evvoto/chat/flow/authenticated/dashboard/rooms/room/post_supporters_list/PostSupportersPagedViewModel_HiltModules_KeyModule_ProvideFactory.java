/*
 * Factory form of KeyModule.provide(): get() returns the fully qualified class name of
 * PostSupportersPagedViewModel, the string key that marks it as a Hilt view model.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post_supporters_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostSupportersPagedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post_supporters_list.PostSupportersPagedViewModel";
  }

  public static final class InstanceHolder {
  }
}
