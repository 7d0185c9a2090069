/*
 * Each get() returns the fully qualified name of ForeignProfileViewModel, the same text
 * KeyModule.provide returns. The string must match the class name exactly, so a rename or package
 * move has to update it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.profile;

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
    "KotlinInternalInJava"
})
public final class ForeignProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.authenticated.dashboard.rooms.room.profile.ForeignProfileViewModel";
  }

  public static final class InstanceHolder {
  }
}
