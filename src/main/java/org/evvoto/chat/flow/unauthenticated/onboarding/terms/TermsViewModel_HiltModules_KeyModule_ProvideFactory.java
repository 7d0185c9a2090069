/*
 * Supplies, as a Dagger Factory, the fully qualified name of TermsViewModel, the same string that
 * TermsViewModel_HiltModules.KeyModule.provide() contributes to the view-model key set.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.terms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "org.evvoto.chat.flow.unauthenticated.onboarding.terms.TermsViewModel";
  }

  public static final class InstanceHolder {
  }
}
