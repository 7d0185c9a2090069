/*
 * Returns GdprUpdateViewModel's fully qualified name, matching the string that KeyModule.provide()
 * contributes to the Hilt view-model key set.
 */
package org.evvoto.chat.flow.unauthenticated.gdpr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GdprUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "org.evvoto.chat.flow.unauthenticated.gdpr.GdprUpdateViewModel";
  }

  public static final class InstanceHolder {
  }
}
