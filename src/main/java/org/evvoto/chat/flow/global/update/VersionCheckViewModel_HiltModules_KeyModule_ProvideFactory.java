/*
 * get() returns the fully qualified name of VersionCheckViewModel, matching KeyModule.provide() so
 * both key set entries name the same class.
 */
package org.evvoto.chat.flow.global.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VersionCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.global.update.VersionCheckViewModel";
  }

  public static final class InstanceHolder {
  }
}
