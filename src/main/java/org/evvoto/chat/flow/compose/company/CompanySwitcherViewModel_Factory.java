package org.evvoto.chat.flow.compose.company;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for CompanySwitcherViewModel. The empty scope and qualifier metadata mark it unscoped
 * and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanySwitcherViewModel_Factory implements Factory<CompanySwitcherViewModel> {
  @Override
  public final CompanySwitcherViewModel get() {
    throw null;
  }
}
