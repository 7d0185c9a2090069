package org.evvoto.chat.flow.unauthenticated.onboarding.terms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Registered with Dagger as the provider of TermsViewModel instances, reached through Factory.get.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  @Override
  public final TermsViewModel get() {
    // Always fails; this factory provides no instance.
    throw null;
  }
}
