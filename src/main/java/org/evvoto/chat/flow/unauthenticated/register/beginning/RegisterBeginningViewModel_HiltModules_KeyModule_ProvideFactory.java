/*
 * Factory<String> whose get returns the same fully qualified class name that KeyModule.provide
 * adds to the Hilt view-model key set, so both sources give identical keys.
 */
package org.evvoto.chat.flow.unauthenticated.register.beginning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RegisterBeginningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.unauthenticated.register.beginning.RegisterBeginningViewModel";
  }

  public static final class InstanceHolder {
  }
}
